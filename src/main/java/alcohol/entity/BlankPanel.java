/*
 * Maps a named text panel to the BLANK_PANEL table and ties each row to one Protocol through the
 * CASE_ID foreign key. Values pass only through plain getters and setters, with no checks.
 */
package alcohol.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table (name="BLANK_PANEL")
public class BlankPanel {
    
    // Left null on new objects; the persistence provider fills it from a generator table when the
    // entity is persisted.
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    @Column(name="PANEL_NAME", length=25)
    private String panelName;
    @Column(name="PANEL", length=256)
    private String panel;
    
    // Lazy, so the Protocol may be loaded only when it is first accessed.
    @ManyToOne(targetEntity=Protocol.class, fetch=FetchType.LAZY)
    @JoinColumn(name="CASE_ID")
    private Protocol protocol;

    public BlankPanel() {
    }

    public Integer getId() {
        return id;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public String getPanelName() {
        return panelName;
    }

    public String getPanel() {
        return panel;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }
    
}
