/*
 * JPA entity for one MARKER row with a client code, client name and entry date; every field but
 * the generated id is written through a setter, and only the client name can be read back.
 */
package alcohol.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="MARKER")
public class Marker {

    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="CLIENT_CODE")
    private Integer clientCode;
    @Column(name="CLIENT_NAME", length=50)
    private String clientName;
    /**
     * TemporalType.DATE keeps only the calendar date, so the time of day in any Date given to
     * setDateEnter is not stored.
     */
    @Column(name="DATE_ENTER")
    @Temporal(TemporalType.DATE)
    private Date dateEnter;

    public Marker() {
        
    }

    public void setClientCode(Integer clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDateEnter(Date dateEnter) {
        this.dateEnter = dateEnter;
    }
    
}
