/*
 * JPA entity for one row of the ADRESS table, holding an address from region down to flat. Its
 * parts are only read through getters, while the Person link can only be set, and it is the
 * inverse side of a one-to-one.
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
@Table(name="ADRESS")
public class Adress {

    /**
     * Ids come from a TABLE generator, so the persistence provider assigns them when the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="REGION", length=50)
    private String region;
    @Column(name="DISTRICT", length=50)
    private String district;
    @Column(name="VILLAGE", length=50)
    private String village;
    @Column(name="STREET", length=100)
    private String street;
    @Column(name="HOUSE", length=10)
    private String house;
    @Column(name="FLAT", length=10)
    private String flat;
    
    // The ADRESS_ID foreign key is in the Person table.
    @OneToOne(mappedBy="adress", fetch=FetchType.LAZY)
    private Person person;

    public Adress() {
        
    }

    public String getRegion() {
        return region;
    }

    public String getDistrict() {
        return district;
    }

    public String getVillage() {
        return village;
    }

    public String getStreet() {
        return street;
    }

    public String getHouse() {
        return house;
    }

    public String getFlat() {
        return flat;
    }

    /**
     * Sets only the in-memory mappedBy side, which JPA does not write; the stored link changes
     * only through the owning field on Person.
     */
    public void setPerson(Person person) {
        this.person = person;
    }
    
}
