package ru.medsoftpro.util;

import javax.swing.JLabel;

/** Label of the splash and about windows. */
public class NJlabel extends JLabel {

    public NJlabel() {
    }
}
