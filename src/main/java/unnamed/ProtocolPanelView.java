package unnamed;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import javax.swing.JPanel;

/**
 * setVisible matches the java.awt.Component signature, so Swing component subclasses inherit it.
 */
public interface ProtocolPanelView {
    public void setVisible(boolean visible);

    public JPanel getPanel();

    public boolean canClose();

    public void close();

    Protocol getProtocol();

    Protocol getSelectedProtocol();

    void setProtocol(Protocol protocol);

	void setPerson(Person person);
}
