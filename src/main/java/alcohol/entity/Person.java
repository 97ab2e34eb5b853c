/*
 * Maps a person to the Person table, which owns a single address, a single work record, a single
 * document and a list of protocols. Every association is lazy and cascades all operations with
 * orphan removal. Saving, merging or deleting a Person therefore carries through to those rows,
 * and detaching one of them from the Person removes its row.
 */
package alcohol.entity;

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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="Person")
public class Person {
    
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    
    /**
     * The ADRESS_ID foreign key lives in the Person table. Setting this field to null or to
     * another Adress makes the old one an orphan, which the provider deletes.
     */
    @OneToOne(targetEntity=Adress.class, fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true)
    @JoinColumn (name="ADRESS_ID")
    private Adress adress;
    
    @OneToOne(targetEntity=WorkTable.class, fetch=FetchType.LAZY, cascade=CascadeType.ALL,orphanRemoval=true)
    @JoinColumn(name="WORK_ID")
    private WorkTable workTable;
    
    @OneToOne(targetEntity=Document.class, fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true)
    @JoinColumn(name="DOCUMENT_ID")
    private Document document;
    
    /**
     * One-to-many in one direction only. PERSON_ID is a column of the protocol table that the
     * provider writes from this list, and removing an element from the list deletes that protocol.
     */
    @OneToMany(targetEntity=Protocol.class, fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true)
    @JoinColumn (name="PERSON_ID")
    private List listProtocol = new ArrayList();
    
    @Column (name="SURNAME", length =30)
    private String surname;
    @Column (name="NAME", length=30)
    private String name;
    @Column (name="PATRONYMIC", length=30)
    private String patronymic;
    /**
     * Stored as a date only; the time of day is not kept.
     */
    @Column (name="DATE_BIRTH")
    @Temporal (TemporalType.DATE)
    private Date dateBirth;
    /**
     * Integer codes whose meaning is not interpreted in this class; null means unset.
     */
    @Column (name="SEX")
    private Integer sex;
    @Column (name="SOC_STATUS")
    private Integer socStatus;
    @Column (name="DATE_ENTRY")
    @Temporal (TemporalType.DATE)
    private Date dateEntry;
    @Column (name="REGISTRATION")
    private Boolean registration;
    @Column (name="INVALID_STATUS", length = 20)
    private String invalidStatus;
    /**
     * A nullable Boolean, so callers must handle null as well as true and false.
     */
    @Column (name="DELETED")
    private Boolean deleted;
    
    public Person(){
        
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
}

    /**
     * Replaces the whole collection reference rather than adding to the current list.
     */
    public void setListProtocol(List listProtocol) {
        this.listProtocol = listProtocol;
    }

    public List getListProtocol() {
        return listProtocol;
    }

    public Adress getAdress() {
        return adress;
    }

    public Date getDateBirth() {
        return dateBirth;
    }

    public Date getDateEntry() {
        return dateEntry;
    }

    public Document getDocument() {
        return document;
    }

    /**
     * Null until the Person is persisted and the generator assigns a key.
     */
    public Integer getId() {
        return id;
    }

    public String getInvalidStatus() {
        return invalidStatus;
    }

    public String getName() {
        return name;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public Boolean getRegistration() {
        return registration;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getSocStatus() {
        return socStatus;
    }

    public String getSurname() {
        return surname;
    }

    public WorkTable getWorkTable() {
        return workTable;
    }

    public void setAdress(Adress adress) {
        this.adress = adress;
    }

    public void setDateBirth(Date dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setDateEntry(Date dateEntry) {
        this.dateEntry = dateEntry;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvalidStatus(String invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setRegistration(Boolean registration) {
        this.registration = registration;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSocStatus(Integer socStatus) {
        this.socStatus = socStatus;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setWorkTable(WorkTable workTable) {
        this.workTable = workTable;
    }
}
