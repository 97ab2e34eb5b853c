/*
 * Fills the printable driver examination protocol form from a Protocol and its Person. The
 * constructor loads the form template and enables PDF export; fillForm must run before the preview
 * is configured and shown, as ProtocolPrinter does. fillForm clears the preview's dynamic fields,
 * then writes each named field in turn. Private helpers build the composite texts (reason, Romberg
 * test, doctor, device readings, verdict), and valueOrDash puts a row of em dashes in place of
 * blank text.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFrame;

/**
 * Диалог печати протокола.
 */
public class DriverProtocolReport extends BaseReportDialog
{
	/**
	 * Source of every printed value; set once in the constructor and read on every fillForm call.
	 */
	private final Protocol protocol;
	
	public DriverProtocolReport(JFrame owner, Protocol protocol)
	{
		super(owner, "/alcohol/res/protokol.udx");
		this.protocol = protocol;
		// The preview field comes from the base class and is already usable here, right after the
		// super call.
		preview.showBtnExportPdf("driver_protocol");
	}

	@Override
	public void fillForm()
	{
		// Clears dynamic values set earlier so that a repeated fill starts again from the
		// template.
		preview.clearDynamicFields();
		// Timestamp fields are printed as MEDIUM date, two spaces, then SHORT time, in the default
		// locale.
		DateFormat dformat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		DateFormat tformat = DateFormat.getTimeInstance(DateFormat.SHORT);
		// The person and the birth date are used without null checks, so both must be present:
		// DateFormat.format throws on a null Date.
		Person person = protocol.getPerson();
		preview.setText("HOSPITAL", FormUtils.getCompanyInfo());
		preview.setText("NUMBER", protocol.getNumber());
		// With no issue date, fillDate returns early and DAY, MONTH and YEAR are left unset.
		fillDate(protocol.getDateGive());
        preview.setText("SURNAME", FormUtils.joinFullName(person.getSurname(), person.getName(), person.getPatronymic()));
        preview.setText("DATE_BIRTH", dformat.format(person.getDateBirth()));
        preview.setText("ADRESS", FormUtils.formatAddress(person.getAdress()));
        preview.setText("CAUSE_DATA_PERSON", valueOrDash(protocol.getCauseDataPerson()));
        preview.setText("REASON", valueOrDash(buildReasonText()));
        preview.setText("DIVISION", valueOrDash(protocol.getDivision()));
        // Null dates get an explicit dash branch because formatting a null Date would throw before
        // valueOrDash could run.
        if(protocol.getDateBegin() != null)
        {
        	preview.setText("DATE_BEGIN", dformat.format(protocol.getDateBegin()) + "  " + tformat.format(protocol.getDateBegin()));
        }
        else
        {
        	preview.setText("DATE_BEGIN", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
        }
        // The surname decides whether the whole doctor description is printed; the other name
        // parts are not checked here.
        if(protocol.getDoctorSurname() != null)
        {
        	preview.setText("DOCTOR", buildDoctorInfo());
        }
        else
        {
        	preview.setText("DOCTOR", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
        }
        preview.setText("EXTERIOR", valueOrDash(protocol.getExterior()));
        preview.setText("COMPLAINTS", valueOrDash(protocol.getComplaints()));
        preview.setText("PSYCHIK", valueOrDash(protocol.getPsychik()));
        preview.setText("SHULTE", valueOrDash(protocol.getShulte()));
        preview.setText("VEGETATIVE", valueOrDash(protocol.getVegetative()));
        preview.setText("PUPIL", valueOrDash(protocol.getPupil()));
        preview.setText("LIGHT_REACTION", valueOrDash(protocol.getLightReaction()));
        preview.setText("SCLERA", valueOrDash(protocol.getSclera()));
        preview.setText("NISTAGM", valueOrDash(protocol.getNistagm()));
        preview.setText("MOTOR_AREA", valueOrDash(protocol.getMotorArea()));
        preview.setText("SPEECH", valueOrDash(protocol.getSpeech()));
        preview.setText("WALK", valueOrDash(protocol.getWalk()));
        preview.setText("ROMBERG", valueOrDash(buildRombergText()));
        preview.setText("PRECISION_MOVE", valueOrDash(protocol.getPrecisionMove()));
        preview.setText("TASHEN", valueOrDash(protocol.getTashen()));
        preview.setText("DISEASE", valueOrDash(protocol.getDisease()));
        preview.setText("ALCOHOL", valueOrDash(protocol.getAlcohol()));
        
        // buildDeviceText returns an empty string when the device name is null, which valueOrDash
        // turns into dashes.
        String device1 = buildDeviceText(protocol.getDeviceName1(), protocol.getDeviceNumber1(), protocol.getDeviceUnit1(),
                protocol.getCheckDate1(), protocol.getResult1(), protocol.getDateExam1(), protocol.getDeviceError1());
        preview.setText("DEVICE1", valueOrDash(device1));
		
        // isFirstNegative is a Boolean, so it is checked for null first to avoid an unboxing
        // exception; only true skips the second reading.
        if(protocol.isFirstNegative() != null && protocol.isFirstNegative())
        {
            preview.setText("DEVICE2", "не проводилось в связи с отрицательным результатом первого исследования");
        }
        else
        {	
	        String device2 = buildDeviceText(protocol.getDeviceName2(), protocol.getDeviceNumber2(), protocol.getDeviceUnit2(),
	                protocol.getCheckDate2(), protocol.getResult2(), protocol.getDateExam2(), protocol.getDeviceError2());
	        preview.setText("DEVICE2", valueOrDash(device2));
        }
        
        // COLLECT combines what is present: date and time plus ", object", the object alone, or
        // dashes when neither is set.
        if(protocol.getDateCollect() != null)
        {
	        String collect = dformat.format(protocol.getDateCollect()) + "  " + tformat.format(protocol.getDateCollect());
	        if(protocol.getObjectCollect() != null)
	        	collect = collect + ", " + protocol.getObjectCollect();
	        preview.setText("COLLECT", collect);
        }
        else if(protocol.getObjectCollect() != null)
        {
	        preview.setText("COLLECT", protocol.getObjectCollect());
        }
        else
        {
        	preview.setText("COLLECT", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
        }
        preview.setText("LABORATORY", valueOrDash(protocol.getLaboratory()));
        preview.setText("ANOTHER", valueOrDash(protocol.getAnother()));
        
        if(protocol.getDateEnd() != null)
        {
	        preview.setText("DATE_END", dformat.format(protocol.getDateEnd()) + "  " + tformat.format(protocol.getDateEnd()));
        }
        else
        {
        	preview.setText("DATE_END", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
        }
        
        preview.setText("VERDICT", valueOrDash(buildVerdictText()));
        preview.setText("DOCTOR_NAME", getDoctorSignature());
        // A null or 0 doctor type marks the doctor line and 1 marks the medic line; any other
        // value marks neither.
        if (protocol.getDoctorType() == null || protocol.getDoctorType().intValue() == 0) {
            preview.setLineVisible("LINE_DOCTOR", true);
        }
        else if(protocol.getDoctorType().intValue() == 1)
        {
        	preview.setLineVisible("LINE_MEDIC", true);
        }

        // The user setting is read again on every fill and defaults to false, so the first-page
        // signature is off unless set.
        boolean signFirstPage = Boolean.parseBoolean(new UserPropertiesStore().getUserProperties().getProperty("SIGN_FIRST_PAGE", "false"));
        if(signFirstPage)
        {
        	preview.setText("SIGN_DOCTOR_P1", "Подпись врача (фельдшера) ____________________");
            if (protocol.getDoctorType() == null || protocol.getDoctorType().intValue() == 0) {
                preview.setLineVisible("LINE_DOCTOR_P1", true);
            }
            else if(protocol.getDoctorType().intValue() == 1)
            {
            	preview.setLineVisible("LINE_MEDIC_P1", true);
            }
            preview.setText("DOCTOR_NAME_P1", getDoctorSignature());
        }
	}

	/**
	 * Returns the doctor's full name in parentheses, or an empty string when the joined name is
	 * blank after trimming.
	 */
	private String getDoctorSignature() {
		String fio = FormUtils.joinFullName(
				protocol.getDoctorSurname(), protocol.getDoctorName(), protocol.getDoctorPatronymic());
		if (fio.trim().isEmpty()) {
			return "";
		}
		return "(" + fio + ")";
	}

	private String valueOrDash(String value)
	{
		// Whitespace-only text also counts as blank here, but non-blank values are returned
		// untrimmed.
		if(value == null || value.trim().isEmpty())return "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014";
		return value;
	}
	
	/**
	 * With reason "R" and subject "S", the result is "R, направлен: S"; with only the subject, it
	 * is "направлен: S"; with neither, it is empty.
	 */
	private String buildReasonText()
	{
		String ret = "";
		if(hasText(protocol.getReason()))
		{
			ret = protocol.getReason();
		}
		if(hasText(protocol.getDirectionSubject()))
		{
        	if(ret.isEmpty())
        		ret = "направлен: " + protocol.getDirectionSubject();
        	else
        		ret = ret + ", направлен: " + protocol.getDirectionSubject();
		}
		return ret;
	}
	
	/**
	 * The verdict is followed by its MEDIUM-formatted date after a comma; either part may appear
	 * alone, and when both are missing the result is empty.
	 */
	private String buildVerdictText()
	{
	    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
		String verdict = "";
		if(protocol.getVerdict() != null)
		{
			verdict = protocol.getVerdict();
		}
		String date_verdict = "";
		if(protocol.getDateVerdict() != null)
		{
			date_verdict = df.format(protocol.getDateVerdict());
			if(!verdict.isEmpty())
				verdict = verdict + ", " + date_verdict;
			else
				verdict = date_verdict;
		}
		return verdict;
	}
	
	/**
	 * The simple test comes before the sensitized one, and the comma separator is added only when
	 * both are present.
	 */
	private String buildRombergText()
	{
		String ret = "";
		
		if(hasText(protocol.getRomberg1()))
		{
			ret = "простая - " + protocol.getRomberg1();
		}
		if(hasText(protocol.getRomberg2()))
		{
			if(ret.isEmpty())
				ret = "сенсибилизированная - " + protocol.getRomberg2();
			else
				ret = ret + ", сенсибилизированная - " + protocol.getRomberg2();
		}
		
		return ret;
	}
	
	private boolean hasText(String val)
	{
		// Unlike valueOrDash, this accepts whitespace-only strings as text.
		if(val == null || val.isEmpty()) return false;
		return true;
	}
	
	/**
	 * The prefix is "врач " for a null or 0 type, "фельдшер " for 1, and empty otherwise; surname,
	 * name, patronymic and post are appended as is.
	 */
	private String buildDoctorInfo()
	{
		String type = "";
		if (protocol.getDoctorType() == null || protocol.getDoctorType().intValue() == 0) {
	        type = "врач ";
		}
		else if(protocol.getDoctorType().intValue() == 1)
		{
			type = "фельдшер ";
		}
		
	    DateFormat dfm = DateFormat.getDateInstance();
	    StringBuilder doctor = new StringBuilder();
	    doctor.append(type);
	    doctor.append(protocol.getDoctorSurname());
	    doctor.append(" ");
	    doctor.append(protocol.getDoctorName());
	    doctor.append(" ");
	    doctor.append(protocol.getDoctorPatronymic());
	    doctor.append(", ");
	    doctor.append(protocol.getDoctorPost());
	    if(protocol.getDoctorBlankNumber() != null && !protocol.getDoctorBlankNumber().trim().isEmpty())
	    {
	    	 doctor.append(", удостоверение N ");
	    	 doctor.append(protocol.getDoctorBlankNumber());
	    }
	
	    // The issue date is printed only together with the issuing hospital, followed by the "г."
	    // suffix.
	    if(protocol.getDoctorBlankHospital() != null && !protocol.getDoctorBlankHospital().trim().isEmpty())
	    {
	    	doctor.append(", выдано ");
	    	doctor.append(protocol.getDoctorBlankHospital());
	    	if (protocol.getDoctorBlankDate() != null) {
	    		doctor.append(" ");
	    		doctor.append(dfm.format(protocol.getDoctorBlankDate()));
	    		doctor.append("г.");
            }
	    }
		return doctor.toString();
	}
	
	/**
	 * Builds "time; name number поверен до checkDate[, погрешность: x]; результат - result[
	 * unit]"; for example, exam 10:15, name A, number 7, result 0.1 and unit mg/l give "10:15; A 7
	 * поверен до <date>; результат - 0.1 mg/l".
	 */
	private String buildDeviceText(String name, String number, String unit,
			Date dateCheck, String resultText, Date dateExam, String inaccuracy)
	{
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
	
		// A null name means no such device reading, and the caller then prints dashes.
		if(name==null)return "";
		
		String pdateCheck = "";
		if(dateCheck != null)
			pdateCheck = dateFormat.format(dateCheck);
		String pdateExam = "";
		// Only the time of the exam is shown, since the date appears elsewhere on the form.
		if(dateExam != null)
			pdateExam = timeFormat.format(dateExam);
		String accuracy = "";
		if(inaccuracy != null && !inaccuracy.isEmpty())
			accuracy = ", погрешность: " + inaccuracy;
		// The unit must be non-null, because isEmpty is called on it directly.
		if(unit.isEmpty())
		{
			return pdateExam + "; " + name + " " + number + " поверен до " + pdateCheck 
				+ accuracy + "; результат - " + resultText;
		}
		else
		{
			return pdateExam + "; " + name + " " + number + " поверен до " + pdateCheck 
					+ accuracy + "; результат - " + resultText + " " + unit;
		}
	}
	
	private void fillDate(Date date) {
		if (date == null) {
			return;
		}
        Calendar cldate = Calendar.getInstance();
        cldate.setTime(date);
        String pday   = Integer.toString(cldate.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based and is passed unchanged to the genitive month-name lookup.
        String pmonth = FormUtils.monthNameGenitive(cldate.get(Calendar.MONTH));
        String pyear  = Integer.toString(cldate.get(Calendar.YEAR));
        preview.setText("DAY", pday);
        preview.setText("MONTH", pmonth);
        // Keeps only the third and fourth characters of the year, which assumes a four-digit year;
        // a shorter year string would throw here.
        preview.setText("YEAR", pyear.substring(2, 4));
	}

}
