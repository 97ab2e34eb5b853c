/*
 * JPA entity for a work place row in WORK_TABLE, with readable address and speciality text and a
 * settable link back to Person on the inverse side of a one-to-one.
 */
package alcohol.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name="WORK_TABLE")
public class WorkTable {

    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="WORK_ADRESS", length=250)
    private String workAdress;
    @Column(name="WORK_SPEC", length=100)
    private String workSpec;
    
    // The WORK_ID foreign key is in the Person table.
    @OneToOne(mappedBy="workTable", fetch=FetchType.LAZY)
    private Person person;

    public WorkTable() {
        
    }

    public String getWorkAdress() {
        return workAdress;
    }

    public String getWorkSpec() {
        return workSpec;
    }

    /**
     * Changes only the in-memory inverse side; the stored WORK_ID link follows Person's workTable
     * field.
     */
    public void setPerson(Person person) {
        this.person = person;
    }
    
}
