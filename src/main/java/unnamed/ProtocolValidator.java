/*
 * Checks an alcohol-examination protocol for missing entries and reports each gap through the
 * inherited addWrongBasicField or addWrongAltField calls, passing a field code and a Russian
 * message. There are two routes. validateFields asks the inherited isEmptyField about each field
 * code, and the caller supplies the basis number. validateProtocol reads the getters of the
 * Protocol passed to the constructor. Only NUMBER and DATE_GIVE are reported as basic fields;
 * every other gap is reported as an alt field. Neither method returns a value, so callers must
 * read the outcome through whatever the parent class exposes.
 */
package unnamed;

import alcohol.entity.Protocol;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.Verifyer;

public class ProtocolValidator extends Verifyer {
	/**
	 * Assigned only by the Protocol constructor, so it stays null when the ComponentsManager
	 * constructor is used.
	 */
	private Protocol protocol;
	
	/**
	 * Leaves protocol null, so validateProtocol would throw a NullPointerException on its first
	 * getter. Only validateFields works on an instance built this way.
	 */
	public ProtocolValidator(ComponentsManager componentsManager){
		super(componentsManager);
	}
	
	/**
	 * Hands the protocol to the parent and also keeps it here so that validateProtocol can read
	 * its getters directly.
	 */
	public ProtocolValidator(Protocol protocol){
		super(protocol);
		this.protocol=protocol;
	}

	/**
	 * Checks every field unconditionally: there is no shortcut for a refused examination. Each
	 * date and time is also checked on its own, so a missing date and a missing time each get
	 * their own message.
	 */
	public void validateFields(Integer basisNumber){
	if (isEmptyField("NUMBER"))
		addWrongBasicField("NUMBER", "не введен номер протокола");

	if (isEmptyField("DATE_GIVE"))
		addWrongBasicField("DATE_GIVE", "не введена дата освидетельствования");
				
	// basisNumber comes from the caller rather than the protocol. A null value means the basis was
	// never marked.
	if (basisNumber==null)
		addWrongAltField("LBL_BASIS", "не отмечено в отношении кого проводится освидетельствование");
	else{
		// The range is inclusive, so a basis of 1 or 6 requires DIRECTION_SUBJECT, while 0 or 7
		// skips that check.
		if((basisNumber >= 1) && (basisNumber <= 6)){
			if (isEmptyField("DIRECTION_SUBJECT"))
 				addWrongAltField("DIRECTION_SUBJECT", "не введено кем направлен");
		}
	}
	
	if (isEmptyField("REASON"))
		addWrongAltField("REASON", "не введена причина освидетельствования");

	if (isEmptyField("DIVISION"))
		addWrongAltField("DIVISION", "не отмечено место проведения освидетельствования");

	if (isEmptyField("DATE_BEGIN"))
		addWrongAltField("DATE_BEGIN", "не введена дата начала освидетельствования");

	if (isEmptyField("TIME_BEGIN"))
		addWrongAltField("TIME_BEGIN", "не введено время начала освидетельствования");

	if (isEmptyField("DOCTOR"))
		addWrongAltField("DOCTOR", "не выбран врач");

	if (isEmptyField("DEVICE_NAME1"))
		addWrongAltField("DEVICE_NAME1", "не выбрано первое техническое средство для первичного исследования");

	if (isEmptyField("DATE_EXAM_1"))
		addWrongAltField("DATE_EXAM_1", "не введена дата первичного исследования");

	if (isEmptyField("TIME_EXAM_1"))
		addWrongAltField("TIME_EXAM_1", "не отмечено время первичного исследования");

	if (isEmptyField("RESULT_1"))
		addWrongAltField("RESULT_1", "не отмечен результат первичного исследования");

	if (isEmptyField("EXTERIOR"))
		addWrongAltField("EXTERIOR", "не описан внешний вид");

	if (isEmptyField("COMPLAINTS"))
		addWrongAltField("COMPLAINTS", "не описаны жалобы");

	if (isEmptyField("PSYCHIK"))
		addWrongAltField("PSYCHIK", "не описаны изменения психической деятельности");

	if (isEmptyField("VEGETATIVE"))
		addWrongAltField("VEGETATIVE", "не описаны вегето-сосудистые реакции");

	if (isEmptyField("SHULTE"))
		addWrongAltField("SHULTE", "не описан результат пробы Шульте");

	if (isEmptyField("NISTAGM"))
		addWrongAltField("NISTAGM", "не описан нистагм");

	if (isEmptyField("PUPIL"))
		addWrongAltField("PUPIL", "не отмечено состояние зрачков");

	if (isEmptyField("LIGHT_REACTION"))
		addWrongAltField("LIGHT_REACTION", "не отмечена реакция зрачков на свет");

	if (isEmptyField("SCLERA"))
		addWrongAltField("SCLERA", "не отмечено состояние склер");

	if (isEmptyField("MOTOR_AREA"))
		addWrongAltField("MOTOR_AREA", "не описано состояние двигательной сферы");

	if (isEmptyField("WALK"))
		addWrongAltField("WALK", "не описана походка");

	if (isEmptyField("SPEECH"))
		addWrongAltField("SPEECH", "не описана речевая способность");

	if (isEmptyField("PRECISION_MOVE"))
		addWrongAltField("PRECISION_MOVE", "не отмечен пункт 'Точные движения'");

	if (isEmptyField("ROMBERG1"))
		addWrongAltField("ROMBERG1", "не отмечена устойчивость в простой позе Ромберга");

	if (isEmptyField("ROMBERG2"))
		addWrongAltField("ROMBERG2", "не отмечена устойчивость в сенсибилизированной позе Ромберга");

	if (isEmptyField("TASHEN"))
		addWrongAltField("TASHEN", "не отмечен результат выполнения пробы Ташена");

	if (isEmptyField("DISEASE"))
		addWrongAltField("DISEASE", "не отмечено имеются ли признаки нервно-психических заболеваний");

	if (isEmptyField("ALCOHOL"))
		addWrongAltField("ALCOHOL", "не отмечены сведения о последнем употреблении алкоголя");

	if (isEmptyField("DATE_END"))
		addWrongAltField("DATE_END", "не введена дата окончания освидетельствования");

	if (isEmptyField("TIME_END"))
		addWrongAltField("TIME_END", "не введено время окончания освидетельствования");

	if (isEmptyField("VERDICT"))
		addWrongAltField("VERDICT", "не выбрано заключение");
}

/**
 * Requires the Protocol constructor. NUMBER and DATE_GIVE are checked before the refusal test, so
 * they are required even when the examination was refused.
 */
public void validateProtocol(){
	if (isEmpty(protocol.getNumber()))
		addWrongBasicField("NUMBER", "не введен номер протокола");

	if (isEmpty(protocol.getDateGive()))
		addWrongBasicField("DATE_GIVE", "не введена дата освидетельствования");

	// a refused examination needs only the verdict
	if(!"от медицинского освидетельствования отказался".equals(protocol.getVerdict())){
		// Reached only when the verdict is not the refusal text. A refused protocol skips every
		// check in this block and goes straight to the verdict check.
		if (protocol.getBasisNumber()==null)
			addWrongAltField("LBL_BASIS", "не отмечено в отношении кого проводится освидетельствование");
		else{
			// The range is the same inclusive 1–6 as in validateFields. getBasisNumber is unboxed
			// here, which is safe only because the null case was handled just above.
			if((protocol.getBasisNumber() >= 1) && (protocol.getBasisNumber() <= 6)){
				if (isEmpty(protocol.getDirectionSubject()))
	 				addWrongAltField("DIRECTION_SUBJECT", "не введено кем направлен");
			}
		}
		if (isEmpty(protocol.getReason()))
			addWrongAltField("REASON", "не введена причина освидетельствования");
	
		if (isEmpty(protocol.getDivision()))
			addWrongAltField("DIVISION", "не отмечено место проведения освидетельствования");
	
		// A single date-begin value stands for both date and time. TIME_BEGIN is therefore flagged
		// with an empty message so that both fields are marked while only one message is shown.
		if (isEmpty(protocol.getDateBegin())){
			addWrongAltField("DATE_BEGIN", "не введена дата начала освидетельствования");
			addWrongAltField("TIME_BEGIN", "");
		}
	
		// The doctor counts as chosen when the surname is present; no other doctor field is
		// consulted.
		if (isEmpty(protocol.getDoctorSurname()))
			addWrongAltField("DOCTOR", "не выбран врач");
	
		if (isEmpty(protocol.getDeviceName1()))
			addWrongAltField("DEVICE_NAME1", "не выбрано первое техническое средство для первичного исследования");
	
		// The date and the time of the first exam are paired in the same way, so TIME_EXAM_1 gets
		// an empty message alongside the single DATE_EXAM_1 message.
		if (isEmpty(protocol.getDateExam1())){
			addWrongAltField("DATE_EXAM_1", "не отмечено время первичного исследования");
			addWrongAltField("TIME_EXAM_1", "");
		}
	
		if (isEmpty(protocol.getResult1()))
			addWrongAltField("RESULT_1", "не отмечен результат первичного исследования");
	
		if (isEmpty(protocol.getExterior()))
			addWrongAltField("EXTERIOR", "не описан внешний вид");
	
		if (isEmpty(protocol.getComplaints()))
			addWrongAltField("COMPLAINTS", "не описаны жалобы");
	
		if (isEmpty(protocol.getPsychik()))
			addWrongAltField("PSYCHIK", "не описаны изменения психической деятельности");
	
		if (isEmpty(protocol.getVegetative()))
			addWrongAltField("VEGETATIVE", "не описаны вегето-сосудистые реакции");
	
		if (isEmpty(protocol.getShulte()))
			addWrongAltField("SHULTE", "не описан результат пробы Шульте");
	
		if (isEmpty(protocol.getNistagm()))
			addWrongAltField("NISTAGM", "не описан нистагм");
	
		if (isEmpty(protocol.getPupil()))
			addWrongAltField("PUPIL", "не отмечено состояние зрачков");
	
		if (isEmpty(protocol.getLightReaction()))
			addWrongAltField("LIGHT_REACTION", "не отмечена реакция зрачков на свет");
	
		if (isEmpty(protocol.getSclera()))
			addWrongAltField("SCLERA", "не отмечено состояние склер");
	
		if (isEmpty(protocol.getMotorArea()))
			addWrongAltField("MOTOR_AREA", "не описано состояние двигательной сферы");
	
		if (isEmpty(protocol.getWalk()))
			addWrongAltField("WALK", "не описана походка");
	
		if (isEmpty(protocol.getSpeech()))
			addWrongAltField("SPEECH", "не описана речевая способность");
	
		if (isEmpty(protocol.getPrecisionMove()))
			addWrongAltField("PRECISION_MOVE", "не отмечен пункт 'Точные движения'");
	
		if (isEmpty(protocol.getRomberg1()))
			addWrongAltField("ROMBERG1", "не отмечена устойчивость в простой позе Ромберга");
	
		if (isEmpty(protocol.getRomberg2()))
			addWrongAltField("ROMBERG2", "не отмечена устойчивость в сенсибилизированной позе Ромберга");
	
		if (isEmpty(protocol.getTashen()))
			addWrongAltField("TASHEN", "не отмечен результат выполнения пробы Ташена");
	
		if (isEmpty(protocol.getDisease()))
			addWrongAltField("DISEASE", "не отмечено имеются ли признаки нервно-психических заболеваний");
	
		if (isEmpty(protocol.getAlcohol()))
			addWrongAltField("ALCOHOL", "не отмечены сведения о последнем употреблении алкоголя");
	
		// The end date and time are paired the same way: one message covers both, and TIME_END is
		// flagged with an empty one.
		if (isEmpty(protocol.getDateEnd())){
			addWrongAltField("DATE_END", "не введена дата и время окончания освидетельствования");
			addWrongAltField("TIME_END", "");
		}
	}
	
	// This check sits outside the refusal block, so it always runs. A refused protocol passes it
	// because its verdict holds the refusal text.
	if (isEmpty(protocol.getVerdict()))
		addWrongAltField("VERDICT", "не выбрано заключение");
	}
	
}
