/*
 * JPA entity for a key and value text pair in ITEM_DATA, filled only through setters; the key maps
 * to KEY_VALUE, declared 30 characters long, and the value to VALUE_TEXT, declared 150.
 */
package alcohol.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="ITEM_DATA")
public class ItemData {

    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="KEY_VALUE", length=30)
    private String key;
    @Column(name="VALUE_TEXT", length=150)
    private String value;

    public ItemData() {
        
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
}
