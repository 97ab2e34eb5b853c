package ru.medsoftpro.util;

import javax.swing.JLabel;

/** Place of the maker's logo in the about window; it shows nothing and opens nothing. */
public class MsfLink extends JLabel {

    public MsfLink() {
    }
}
