/*
 * Maps one row of the PROTOCOL_933 table to a JPA entity that records a single examination: the
 * person it belongs to, the doctor who ran it, free-text observations, two parallel instrument
 * measurements, a sample collection, and a verdict in both text and integer form. The mapping
 * annotations sit on the fields, so the persistence provider reads and writes those fields
 * directly, and the getters and setters serve only application code. Every accessor simply stores
 * or returns its field, with no checks, conversion or copying. Child BlankPanel rows hang off the
 * protocol through a cascading list. Identity for equals and hashCode rests on the generated id
 * alone.
 */
package alcohol.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PROTOCOL_933")
public class Protocol implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the fields stay compatible; it must be changed by hand if they do not.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * With the TABLE strategy, the provider draws the next value from a generator table it
     * maintains, so the id stays null on a new instance until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
    
    /**
     * The PERSON_ID foreign key lives in this table, and the Person is fetched lazily, so its row
     * is read on first access rather than together with the protocol; nothing here marks it
     * required, so a null person is stored as a null key.
     */
    @ManyToOne(targetEntity = Person.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "PERSON_ID")
    private Person person;
    
    /**
     * This is a one-to-many with a join column and no mappedBy, so CASE_ID is a foreign key in the
     * BlankPanel table that this side maintains. CascadeType.ALL carries persist, merge and remove
     * from the protocol to its panels, and orphanRemoval deletes a panel's row once it is taken
     * out of this list.
     */
    @OneToMany(targetEntity = BlankPanel.class,fetch = FetchType.LAZY,cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "CASE_ID")
    private List listBlankPanel = new ArrayList();    
    
    /**
     * Column lengths here and below only shape the generated schema; the setters do not enforce
     * them, so an over-long value reaches the database unchanged and the database decides what
     * happens.
     */
    @Column(name = "NUMBER", length = 10)
    private String number;
    
    /**
     * TemporalType.DATE stores only the calendar day, so a value set at 14:30 comes back at
     * midnight of the same day after a reload; dateBegin below uses TIMESTAMP and keeps the time.
     */
    @Column(name = "DATE_GIVE")
    @Temporal(TemporalType.DATE)
    private Date dateGive;
    
    @Column(name = "CAUSE_DATA_PERSON", length = 250)
    private String causeDataPerson;
    
    @Column(name = "DIRECTION_SUBJECT",length = 150)
    private String directionSubject;
    
    @Column(name = "REASON", length = 250)
    private String reason;
    
    @Column(name = "DIVISION", length = 250)
    private String division;
    
    @Column(name = "DATE_BEGIN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateBegin;
    
    @Column(name = "DOCTOR_POST", length = 50)
    private String doctorPost;
    
    @Column(name = "DOCTOR_BLANK_HOSPITAL", length = 250)
    private String doctorBlankHospital;
    
    @Column(name = "DOCTOR_BLANK_DATE")    
    @Temporal(TemporalType.DATE)
    private Date doctorBlankDate;
    
    @Column(name = "DOCTOR_BLANK_NUMBER", length = 10)
    private String doctorBlankNumber;
    
    @Column(name = "DOCTOR_SURNAME", length = 20)
    private String doctorSurname;
    
    @Column(name = "DOCTOR_NAME", length = 20)
    private String doctorName;
    
    @Column(name = "DOCTOR_PATRONYMIC", length = 20)
    private String doctorPatronymic;

    /**
     * Being an Integer rather than an int, doctorType can be null, which the accessors pass
     * through unchanged.
     */
    @Column(name = "DOCTOR_TYPE")
    private Integer doctorType;
    
    @Column(name = "EXTERIOR", length = 250)
    private String exterior;
    
    @Column(name = "COMPLAINTS", length = 250)
    private String complaints;
    
    @Column(name = "PSYCHIK", length = 250)
    private String psychik;
    
    @Column(name = "SHULTE", length = 250)
    private String shulte;
    
    @Column(name = "VEGETATIVE", length = 250)
    private String vegetative;
    
    @Column(name = "PUPIL", length = 30)
    private String pupil;
    
    @Column(name = "LIGHT_REACTION", length = 250)
    private String lightReaction;
    
    @Column(name = "SCLERA", length = 250)
    private String sclera;
    
    @Column(name = "NISTAGM", length = 250)
    private String nistagm;
    
    @Column(name = "MOTOR_AREA", length = 250)
    private String motorArea;
    
    @Column(name = "SPEECH", length = 250)
    private String speech;
    
    @Column(name = "WALK", length = 250)
    private String walk;
    
    /**
     * romberg1 and romberg2 are two separate 35-character columns that are set and read
     * independently of each other.
     */
    @Column(name = "ROMBERG1", length = 35)
    private String romberg1;
    
    @Column(name = "ROMBERG2", length = 35)
    private String romberg2;
    
    @Column(name = "PRECISION_MOVE", length = 20)
    private String precisionMove;
    
    @Column(name = "TASHEN", length = 20)
    private String tashen;
    
    @Column(name = "DISEASE", length = 250)
    private String disease;
    
    @Column(name = "ALCOHOL", length = 250)
    private String alcohol;
    
    /**
     * The fields ending in 1, from here through deviceError1, form one measurement set: exam time,
     * method flag, device name, number and check date, result, unit and error. The fields ending
     * in 2 repeat the same columns for a second measurement.
     */
    @Column(name = "DATE_EXAM_1")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateExam1;
    
    /**
     * Boolean allows three states in the column: true, false, or null when it was never set.
     */
    @Column(name = "COUNT_METHODIC_1")    
    private Boolean countMethodic1;
    
    @Column(name = "DEVICE_NAME_1", length = 50)
    private String deviceName1;
    
    @Column(name = "DEVICE_NUMBER_1", length = 20)
    private String deviceNumber1;
    
    /**
     * checkDate1 is a DATE column, while dateExam1 above is a TIMESTAMP, so only the exam keeps
     * its time of day.
     */
    @Column(name = "CHECK_DATE_1")
    @Temporal(TemporalType.DATE)
    private Date checkDate1;
    
    @Column(name = "RESULT_1", length = 50)
    private String result1;
    
    @Column(name = "DEVICE_UNIT_1", length = 15)
    private String deviceUnit1;
         
    @Column(name = "DEVICE_ERROR_1", length = 200)
    private String deviceError1; 
    
    /**
     * This begins the second measurement set, which mirrors the first column for column, including
     * the same lengths.
     */
    @Column(name = "DATE_EXAM_2")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateExam2;
    
    @Column(name = "COUNT_METHODIC_2")    
    private Boolean countMethodic2;
    
    @Column(name = "DEVICE_NAME_2", length = 50)
    private String deviceName2;
    
    @Column(name = "DEVICE_NUMBER_2", length = 20)
    private String deviceNumber2;
    
    @Column(name = "CHECK_DATE_2")
    @Temporal(TemporalType.DATE)
    private Date checkDate2;
    
    @Column(name = "RESULT_2", length = 50)
    private String result2;
    
    @Column(name = "DEVICE_UNIT_2", length = 15)
    private String deviceUnit2;	
	
    @Column(name = "DEVICE_ERROR_2", length = 200)
    private String deviceError2; 

    @Column(name = "OBJECT_COLLECT", length = 30)
    private String objectCollect;
    
    @Column(name = "DATE_COLLECT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateCollect;
    
    @Column(name = "LABORATORY", length = 250)
    private String laboratory;
    
    @Column(name = "ANOTHER", length = 250)
    private String another;
    
    /**
     * dateEnd keeps a full timestamp, whereas dateVerdict below keeps only the day.
     */
    @Column(name = "DATE_END")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateEnd;
    
    /**
     * verdict and intVerdict are independent columns; setting one does not update the other, so
     * callers that use both must keep them in step themselves.
     */
    @Column(name = "VERDICT", length = 250)
    private String verdict;
    
    @Column(name = "INT_VERDICT")
    private Integer intVerdict;
    
    @Column(name = "DATE_VERDICT")
    @Temporal(TemporalType.DATE)
    private Date dateVerdict;
            
    @Column(name = "CLIENT_CODE")    
    private Integer clientCode;
    
    /**
     * Like the other Boolean columns, firstNegative can be null, and isFirstNegative then returns
     * null.
     */
    @Column(name = "FIRST_NEGATIVE")    
    private Boolean firstNegative;
 
     @Column(name = "BASIS_NUMBER")    
    private Integer basisNumber;

    /**
     * JPA requires a no-argument constructor so the provider can create an instance before filling
     * its fields from a row.
     */
    public Protocol() {
    }

    public String getObjectCollect() {
        return objectCollect;
    }

    public void setObjectCollect(String objectCollect) {
        this.objectCollect = objectCollect;
    }

    
    /**
     * Stores the value as given, null included; there is no check against other fields.
     */
    public void setBasisNumber(Integer basisNumber){
        this.basisNumber = basisNumber;
    }
    
    
    
    /**
     * deviceError1 and deviceError2 belong to the first and second measurement sets but are
     * declared apart from the rest of each set's accessors.
     */
    public void setDeviceError1(String deviceError1){
        this.deviceError1 = deviceError1;
    }    

    public void setDeviceError2(String deviceError2){
        this.deviceError2 = deviceError2;
    }    

    public String getDeviceError1(){
        return deviceError1;
    }
    
    public String getDeviceError2(){
        return deviceError2;
    }    

    
    
    
    
    public void setIntVerdict(Integer intVerdict){
        this.intVerdict = intVerdict;
    }    
    
    public Integer getIntVerdict(){
        return intVerdict;
    }
    
    public Integer getBasisNumber(){
        return basisNumber;
    }
    
    

    
    
    /**
     * The given list object itself becomes the mapped collection, not a copy, so later changes the
     * caller makes to that list change this protocol's panels when the entity is flushed.
     */
    public void setListBlankPanel(List listBlankPanel){
        this.listBlankPanel = listBlankPanel;
    }
    
    
    /**
     * Returns the live list, not a copy; adding a panel here and saving the protocol cascades the
     * insert, and removing one deletes its row through orphan removal.
     */
    public List getListBlankPanel(){
        return listBlankPanel;
    }
   
    public void setFirstNegative(Boolean firstNegative){
        this.firstNegative = firstNegative;
    }

    /**
     * Returns the wrapper, so code that writes if (p.isFirstNegative()) throws a
     * NullPointerException when the column was null, because auto-unboxing fails on null.
     */
    public Boolean isFirstNegative(){
        return firstNegative;
    }
    
    
    
    public void setCauseDataPerson(String causeDataPerson){
        this.causeDataPerson = causeDataPerson;
    }

    public String getCauseDataPerson(){
        return causeDataPerson;
    }
    
    
    public Integer getDoctorType() {
        return doctorType;
    }

    public String getRomberg1() {
        return romberg1;
    }

    public String getRomberg2() {
        return romberg2;
    }

    /**
     * isCountMethodic1 and getCountMethodic1 both return the same field, and so do the two
     * accessors for countMethodic2; changing what one returns leaves the other as it was.
     */
    public Boolean isCountMethodic1() {
        return countMethodic1;
    }

    public Boolean isCountMethodic2() {
        return countMethodic2;
    }

    public Date getDateCollect() {
        return dateCollect;
    }

    public Date getDateVerdict() {
        return dateVerdict;
    }

    public void setDoctorType(Integer doctorType) {
        this.doctorType = doctorType;
    }

    public void setRomberg1(String romberg1) {
        this.romberg1 = romberg1;
    }

    public void setRomberg2(String romberg2) {
        this.romberg2 = romberg2;
    }

    public void setDateCollect(Date dateCollect) {
        this.dateCollect = dateCollect;
    }

    public void setDateVerdict(Date dateVerdict) {
        this.dateVerdict = dateVerdict;
    }
    
    public void setDirectionSubject(String directionSubject){
        this.directionSubject = directionSubject;
    }

    public String getDirectionSubject(){
        return directionSubject;
    }
    
    
    
    public Integer getClientCode() {
        return clientCode;
    }

    public void setClientCode(Integer clientCode) {
        this.clientCode = clientCode;
    }
    
    /**
     * Because the association is lazy, this may return a placeholder whose data is loaded on first
     * use.
     */
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
    

    /**
     * Builds an instance that holds only an id; since equals and hashCode look at nothing else, it
     * compares equal to any Protocol carrying the same id.
     */
    public Protocol(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Setting the id by hand on an entity the provider already manages changes its identity for
     * equals and hashCode as well.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date getDateGive() {
        return dateGive;
    }

    public void setDateGive(Date dateGive) {
        this.dateGive = dateGive;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public Date getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(Date dateBegin) {
        this.dateBegin = dateBegin;
    }

    public String getDoctorPost() {
        return doctorPost;
    }

    public void setDoctorPost(String doctorPost) {
        this.doctorPost = doctorPost;
    }

    public String getDoctorBlankHospital() {
        return doctorBlankHospital;
    }

    public void setDoctorBlankHospital(String doctorBlankHospital) {
        this.doctorBlankHospital = doctorBlankHospital;
    }

    public Date getDoctorBlankDate() {
        return doctorBlankDate;
    }

    public void setDoctorBlankDate(Date doctorBlankDate) {
        this.doctorBlankDate = doctorBlankDate;
    }

    public String getDoctorBlankNumber() {
        return doctorBlankNumber;
    }

    public void setDoctorBlankNumber(String doctorBlankNumber) {
        this.doctorBlankNumber = doctorBlankNumber;
    }

    public String getDoctorSurname() {
        return doctorSurname;
    }

    public void setDoctorSurname(String doctorSurname) {
        this.doctorSurname = doctorSurname;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorPatronymic() {
        return doctorPatronymic;
    }

    public void setDoctorPatronymic(String doctorPatronymic) {
        this.doctorPatronymic = doctorPatronymic;
    }

    public String getExterior() {
        return exterior;
    }

    public void setExterior(String exterior) {
        this.exterior = exterior;
    }

    public String getComplaints() {
        return complaints;
    }

    public void setComplaints(String complaints) {
        this.complaints = complaints;
    }

    public String getPsychik() {
        return psychik;
    }

    public void setPsychik(String psychik) {
        this.psychik = psychik;
    }

    public String getShulte() {
        return shulte;
    }

    public void setShulte(String shulte) {
        this.shulte = shulte;
    }

    public String getVegetative() {
        return vegetative;
    }

    public void setVegetative(String vegetative) {
        this.vegetative = vegetative;
    }

    public String getPupil() {
        return pupil;
    }

    public void setPupil(String pupil) {
        this.pupil = pupil;
    }

    public String getLightReaction() {
        return lightReaction;
    }

    public void setLightReaction(String lightReaction) {
        this.lightReaction = lightReaction;
    }

    public String getSclera() {
        return sclera;
    }

    public void setSclera(String sclera) {
        this.sclera = sclera;
    }

    public String getNistagm() {
        return nistagm;
    }

    public void setNistagm(String nistagm) {
        this.nistagm = nistagm;
    }

    public String getMotorArea() {
        return motorArea;
    }

    public void setMotorArea(String motorArea) {
        this.motorArea = motorArea;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public String getWalk() {
        return walk;
    }

    public void setWalk(String walk) {
        this.walk = walk;
    }

    public String getPrecisionMove() {
        return precisionMove;
    }

    public void setPrecisionMove(String precisionMove) {
        this.precisionMove = precisionMove;
    }

    public String getTashen() {
        return tashen;
    }

    public void setTashen(String tashen) {
        this.tashen = tashen;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public Date getDateExam1() {
        return dateExam1;
    }

    public void setDateExam1(Date dateExam1) {
        this.dateExam1 = dateExam1;
    }

    public Boolean getCountMethodic1() {
        return countMethodic1;
    }

    public void setCountMethodic1(Boolean countMethodic1) {
        this.countMethodic1 = countMethodic1;
    }

    public String getDeviceName1() {
        return deviceName1;
    }

    public void setDeviceName1(String deviceName1) {
        this.deviceName1 = deviceName1;
    }

    public String getDeviceNumber1() {
        return deviceNumber1;
    }

    public void setDeviceNumber1(String deviceNumber1) {
        this.deviceNumber1 = deviceNumber1;
    }

    public Date getCheckDate1() {
        return checkDate1;
    }

    public void setCheckDate1(Date checkDate1) {
        this.checkDate1 = checkDate1;
    }

    public String getResult1() {
        return result1;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }

    public String getDeviceUnit1() {
        return deviceUnit1;
    }

    public void setDeviceUnit1(String deviceUnit1) {
        this.deviceUnit1 = deviceUnit1;
    }

    public Date getDateExam2() {
        return dateExam2;
    }

    public void setDateExam2(Date dateExam2) {
        this.dateExam2 = dateExam2;
    }

    public Boolean getCountMethodic2() {
        return countMethodic2;
    }

    public void setCountMethodic2(Boolean countMethodic2) {
        this.countMethodic2 = countMethodic2;
    }

    public String getDeviceName2() {
        return deviceName2;
    }

    public void setDeviceName2(String deviceName2) {
        this.deviceName2 = deviceName2;
    }

    public String getDeviceNumber2() {
        return deviceNumber2;
    }

    public void setDeviceNumber2(String deviceNumber2) {
        this.deviceNumber2 = deviceNumber2;
    }

    public Date getCheckDate2() {
        return checkDate2;
    }

    public void setCheckDate2(Date checkDate2) {
        this.checkDate2 = checkDate2;
    }

    public String getResult2() {
        return result2;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }

    public String getDeviceUnit2() {
        return deviceUnit2;
    }

    public void setDeviceUnit2(String deviceUnit2) {
        this.deviceUnit2 = deviceUnit2;
    }

    public String getLaboratory() {
        return laboratory;
    }

    public void setLaboratory(String laboratory) {
        this.laboratory = laboratory;
    }

    public String getAnother() {
        return another;
    }

    public void setAnother(String another) {
        this.another = another;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getVerdict() {
        return verdict;
    }

    public void setVerdict(String verdict) {
        this.verdict = verdict;
    }

    /**
     * The hash is the id's value, or 0 when the id is null; for example, id 42 hashes to 42. A new
     * instance hashes to 0 until it is persisted and then to its id, so if it sits in a hashed
     * collection across that step, the collection will look for it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Protocol)) {
            // Any object that is not a Protocol, null included, is unequal, since instanceof is
            // false for null.
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already passed.
        Protocol other = (Protocol) object;
        // Equality follows the ids. For 5 and 5 the test is false, so the method returns true; for
        // 5 and 7, equals fails and it returns false; for null and 7 the first clause returns
        // false; and when both ids are null neither clause holds, so the method returns true.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text shows only the id, so two protocols with the same id print identically whatever
        // their other fields hold.
        return "alcohol.entities.protocol.Protocol[ id=" + id + " ]";
    }
    
}
