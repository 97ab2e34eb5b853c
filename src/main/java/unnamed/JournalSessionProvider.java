/*
 * Lets code that expects a HibernateSession, such as the protocol journal, reach HibernateUtil;
 * this object stores no session, so HibernateUtil handles every open and close call.
 */
package unnamed;

import alcohol.utilities.HibernateUtil;

import org.hibernate.Session;

import ru.medsoftpro.util.HibernateSession;

/**
 * Supplies Hibernate sessions by handing both opening and closing to HibernateUtil.
 */
class JournalSessionProvider implements HibernateSession {

        final ProtocolJournalPanel panel;

        JournalSessionProvider( ProtocolJournalPanel panel ) {
            this.panel = panel;
        }

        public Session openSession() {
            return HibernateUtil.openSession();
        }

        public void closeSession() {
            HibernateUtil.closeSession();

        }
    }
