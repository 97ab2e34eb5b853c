/*
 * Gives the panel's table a HibernateSession that opens and closes sessions through HibernateUtil,
 * so the table loader can reach the database.
 */
package unnamed;

import alcohol.utilities.HibernateUtil;

import org.hibernate.Session;

import ru.medsoftpro.util.HibernateSession;

class SessionProvider implements HibernateSession {

    final PatientSearchPanel owner;

    SessionProvider(PatientSearchPanel owner) {
        this.owner = owner;
    }

    public Session openSession() {
        return HibernateUtil.openSession();
    }

    public void closeSession() {
        HibernateUtil.closeSession();
    }
}
