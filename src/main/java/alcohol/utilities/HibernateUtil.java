package alcohol.utilities;

import alcohol.entity.Adress;
import alcohol.entity.BlankPanel;
import alcohol.entity.Device;
import alcohol.entity.Doctor;
import alcohol.entity.Document;
import alcohol.entity.ItemData;
import alcohol.entity.Marker;
import alcohol.entity.Person;
import alcohol.entity.Protocol;
import alcohol.entity.WorkTable;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;

/**
 * Hibernate utility class that builds the session factory and keeps
 * one session per thread.
 *
 */
public class HibernateUtil {

    private static SessionFactory sessionFactory; 
    /**
     * Holds one session per thread.
     */
    public static final ThreadLocal session = new ThreadLocal();

    
    static {
        // If the build fails, the error is logged and rethrown, so the first use of this class
        // fails with its real cause.
        try { sessionFactory = new AnnotationConfiguration()
                .addAnnotatedClass(Person.class)
                .addAnnotatedClass(Document.class)
                .addAnnotatedClass(Adress.class)
                .addAnnotatedClass(WorkTable.class)
                .addAnnotatedClass(Device.class)
                .addAnnotatedClass(Doctor.class)
                .addAnnotatedClass(Protocol.class)
                .addAnnotatedClass(BlankPanel.class)
                .addAnnotatedClass(Marker.class)
                .addAnnotatedClass(ItemData.class)
                .configure()
                .buildSessionFactory();
            
        } catch (Throwable ex) { 
            // Log the exception. 
            Logger.getLogger("alcohol.Utilities.HibernateUtil").log(Level.SEVERE, null, ex);
            throw new ExceptionInInitializerError(ex);
        }
    }
    
    /**
     * Returns this thread's session, opening and caching it on the first call. Later calls reuse
     * it until closeSession, or until a call that threw has left its transaction open.
     */
    public static Session openSession()
    {
        Session session = (Session) HibernateUtil.session.get();
        // Every caller commits before it returns, so a transaction still active here was left by
        // a call that threw. Its session is discarded, as Hibernate requires after an exception;
        // kept, it would flush the failed changes again in every later call of this thread.
        if (session != null && session.getTransaction().isActive())
        {
            closeSession();
            session = null;
        }
        if (session == null)
        {
            session = sessionFactory.openSession();
            HibernateUtil.session.set(session);
        }
        return session;
    }
    
    public static void closeSession()
    {
        Session session = (Session) HibernateUtil.session.get();
        // Clears the slot before closing, so the next openSession opens a new session even if
        // close throws.
        HibernateUtil.session.set(null);
        if (session != null)
        {
            // Closing alone would hand the connection back to the pool with the failed work still
            // uncommitted on it.
            if (session.getTransaction().isActive())
            {
                session.getTransaction().rollback();
            }
            session.close();
        }
    }
    
}
