package ru.medsoftpro.util;

import org.hibernate.Session;

/** Opens and closes the session a table loads its rows with. */
public interface HibernateSession {

    Session openSession();

    void closeSession();
}
