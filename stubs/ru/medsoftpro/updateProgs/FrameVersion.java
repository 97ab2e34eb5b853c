package ru.medsoftpro.updateProgs;

import javax.swing.JFrame;

/**
 * A main frame that can show the "update available" menu.
 */
public interface FrameVersion {

    void setVisibleVersion(Boolean visible, String versionText);

    JFrame getJFrame();
}
