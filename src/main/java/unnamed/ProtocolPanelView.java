package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import javax.swing.JPanel;

/**
 * setVisible and isValid match java.awt.Component signatures, so Swing component subclasses
 * inherit them.
 */
public interface ProtocolPanelView {
    public void setVisible(boolean visible);

    public JPanel getPanel();

    public boolean isValid();

    public void close();

    Protocol getProtocol();

    Protocol getSelectedProtocol();

    void setProtocol(Protocol protocol);

	void setPerson(Person personDAO);
}
