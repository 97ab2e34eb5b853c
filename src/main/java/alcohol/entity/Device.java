/*
 * Maps a measuring device record to the DEVICE table and also acts as a table row by giving a cell
 * value for each column index. getClone copies every persistent field except the id, so the copy
 * is a new, unsaved entity. getColumnValue turns the name, number and check date into display
 * cells.
 */
package alcohol.entity;

import java.text.DateFormat;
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

@Entity
@Table(name="DEVICE")
public class Device extends TableRow {

    /**
     * Drawn from a table-based generator when the entity is persisted; stays null on new objects
     * and on clones.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="DEVICE_NAME", length=50)
    private String deviceName;
    @Column(name="DEVICE_NUMBER", length=20)
    private String deviceNumber;
    @Column(name="COUNT_METHODIC")
    private Boolean countMethodic;
    /**
     * The DATE temporal type keeps only the calendar date, so any time of day set here is dropped
     * in the database.
     */
    @Column(name="CHECK_DATE")
    @Temporal(TemporalType.DATE)
    private Date checkDate;
    @Column(name="DEVICE_UNIT", length=15)
    private String deviceUnit;
    @Column(name="DEVICE_ERROR", length=200)
    private String deviceError;
    
    public Device () {
        
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public String getDeviceError() {
        return deviceError;
    }

    public void setDeviceError(String deviceError) {
        this.deviceError = deviceError;
    }
    
    public Boolean getCountMethodic() {
        return countMethodic;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceUnit() {
        return deviceUnit;
    }

    /**
     * Overrides the TableRow accessor so the row reports the entity key, which is null until the
     * device is persisted.
     */
    @Override
    public Integer getId() {
        return id;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public void setCountMethodic(Boolean countMethodic) {
        this.countMethodic = countMethodic;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceUnit(String deviceUnit) {
        this.deviceUnit = deviceUnit;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    
    /**
     * Builds a detached copy field by field. The id is not copied, and the Date object is shared
     * with the source rather than duplicated, so changing one date object changes both. A null
     * argument throws NullPointerException.
     */
    public static Device getClone(Device testDevice) {
        
        Device device = new Device();
        
        device.setCheckDate(testDevice.getCheckDate());
        device.setCountMethodic(testDevice.getCountMethodic());
        device.setDeviceName(testDevice.getDeviceName());
        device.setDeviceNumber(testDevice.getDeviceNumber());
        device.setDeviceUnit(testDevice.getDeviceUnit());
        device.setDeviceError(testDevice.getDeviceError());
        
        return device;
    }

    /**
     * Gives the cell value for a table column. Column 0 is the name, 1 is the number, and 2 is the
     * check date in the default locale's medium style, or an empty string when it is not set. Any
     * other index gives an empty string.
     */
    public Object getColumnValue(int column) {
        switch(column){
            case 0: return deviceName;
            case 1: return deviceNumber;
            // A new formatter is made on each call and follows the default locale at that moment.
            case 2: return checkDate == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(checkDate);
        }
        
        return "";
    }
    
}
