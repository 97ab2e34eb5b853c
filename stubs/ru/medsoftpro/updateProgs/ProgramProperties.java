package ru.medsoftpro.updateProgs;

import java.util.Properties;

/**
 * Access to the user and program settings files, handed to ServerManager.
 */
public interface ProgramProperties {

    String getUserFolder();

    Properties getUserProperties();

    Properties getProgrammProperties();

    void updateUserProperties();

    void updateProgrammProperties();
}
