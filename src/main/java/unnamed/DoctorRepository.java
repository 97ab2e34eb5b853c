/*
 * Static Hibernate access for Doctor entities: save, delete, list all, or list by surname prefix,
 * with lists always sorted by surname. Each call runs in its own session and a single committed
 * transaction.
 */
package unnamed;

import alcohol.entity.Doctor;
import alcohol.utilities.HibernateUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class DoctorRepository
{
  public static void deleteDoctor(Doctor inputDoctor)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.delete(inputDoctor);
    tx.commit();
  }
  public static void saveDoctor(Doctor inputDoctor)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // saveOrUpdate inserts a doctor that Hibernate sees as new and updates one it sees as
    // existing.
    session.saveOrUpdate(inputDoctor);
    tx.commit();
  }
  public static List findDoctorsBySurname(String inputSurname)
  {
    List doctorList = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // Case-insensitive prefix match: 'pet' matches any surname starting with pet, in any case.
    // Single quotes are doubled so they stay inside the literal, and a null surname throws
    // NullPointerException.
    String queryString =  "select doctor from Doctor as doctor "
                        + "where lower(doctor.surname) " 
                        + "like lower('" + inputSurname.replace("'", "''") + "%')";
    queryString += "order by doctor.surname";
    Query query = session.createQuery(queryString);
    doctorList = query.list();
    tx.commit();                
    return doctorList;
  }
  public static List findAllDoctors()
  {
    List doctorList = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    Query query = session.createQuery("select doctor from Doctor as doctor "
                                     + "order by doctor.surname");
    doctorList = query.list();    
    tx.commit();                
    return doctorList;
  }
}
