/*
 * JPA entity for one DOCTOR row that also serves as a display-table row through TableRow. getId
 * hands the table the generated database key, and getColumnValue turns a column index into a
 * display value, building the first column from the three name parts.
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

import ru.medsoftpro.util.table.TableRow;

import unnamed.FormUtils;

@Entity
@Table(name="DOCTOR")
public class Doctor extends TableRow {

    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="SURNAME", length=20)
    private String surname;
    @Column(name="NAME", length=20)
    private String name;
    @Column(name="PATRONYMIC", length=20)
    private String patronymic;
    @Column(name="POST", length=50)
    private String post;
    @Column(name="BLANK_NUMBER", length=10)
    private String blankNumber;
    @Column(name="BLANK_HOSPITAL", length=250)
    private String blankHospital;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the loaded or saved
     * value is not part of the column.
     */
    @Column(name="BLANK_DATE")
    @Temporal(TemporalType.DATE)
    private Date blankDate;

    public Doctor() {
        
    }

    /**
     * The table identifies the row by the generated key, which stays null until the entity has
     * been persisted.
     */
    @Override
    public Integer getId() {
        return id;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getPost() {
        return post;
    }

    public String getBlankNumber() {
        return blankNumber;
    }

    public String getBlankHospital() {
        return blankHospital;
    }

    public Date getBlankDate() {
        return blankDate;
    }

    /**
     * Column 0 is the surname with initials, 1 is the post and 2 is the blank number. Any other
     * index gives an empty string.
     */
    @Override
    public Object getColumnValue(int column) {
        // For example, column 0 gives whatever FormUtils.formatNameWithInitials builds from
        // surname, name and patronymic, while columns 1 and 2 return the stored strings as they
        // are, possibly null.
        switch(column){
            case 0: return FormUtils.formatNameWithInitials(surname, name, patronymic);
            case 1: return post;
            case 2: return blankNumber;
        }
        
        return "";
    }
    
}
