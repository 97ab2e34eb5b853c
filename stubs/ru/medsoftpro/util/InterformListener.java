package ru.medsoftpro.util;

/** Message from one form to another; the payload depends on the sender. */
public interface InterformListener {

    void action(Object o);
}
