/*
 * Static Hibernate queries and writes for Device entities, plus two Doctor lookups by blank date.
 * Each method gets a session from HibernateUtil.openSession, does its work in one transaction and
 * commits before returning, so the calls share no state and need no order. Lists come back untyped
 * and sorted by device name or doctor surname.
 */
package unnamed;

import alcohol.entity.Device;
import alcohol.utilities.HibernateUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class DeviceDoctorDao
{
  public static void deleteDevice(Device inputDevice)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.delete(inputDevice);
    tx.commit();
  }
  public static void saveDevice(Device inputDevice)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.saveOrUpdate(inputDevice);
    tx.commit();
  }
  public static List findDevicesByName(String deviceName)
  {
    List resultList = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select device from Device as device ";
    // An empty name skips the where clause and lists every device, while a null name throws
    // NullPointerException here. Otherwise the match is a case-insensitive prefix, and single
    // quotes are doubled so they stay inside the literal.
    if(!deviceName.isEmpty())
    {
      queryString += "where lower(device.deviceName) like" +
        " lower('" + deviceName.replace("'", "''") + "%') ";
    }
    queryString += "order by device.deviceName";
    Query query = session.createQuery(queryString);
    resultList = query.list();
    tx.commit();                
    return resultList;
  }
  public static List findDevicesCheckedBefore(Date date)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // Finds devices due from today up to the given date: checkDate must be on or after now and
    // before date. A date earlier than today therefore returns an empty list.
    String queryString = "select device from Device as device where "
      + "device.checkDate < ? and device.checkDate >= ? "
      + "order by device.deviceName";
    Query query = session.createQuery(queryString).
      setDate(0, date).setDate(1, new Date());
    List resultList = query.list();
    tx.commit();
    return resultList;
  }
  public static List findOverdueDevices()
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select device from Device as device where "
      + "device.checkDate < ? order by device.deviceName";
    // Overdue means the check date falls before the current date.
    Query query = session.createQuery(queryString).setDate(0, new Date());
    List resultList = query.list();
    tx.commit();
    return resultList;
  }
  public static List findDoctorsByBlankDateRange(Date firstDate, Date secondDate)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // The range is open at firstDate and closed at secondDate, so a blank dated exactly firstDate
    // is left out and one dated secondDate is kept.
    String queryString = "select doctor from Doctor as doctor where "
      + "doctor.blankDate > ? and doctor.blankDate <= ? "
      + "order by doctor.surname";
    Query query = session.createQuery(queryString).
      setDate(0, firstDate).setDate(1, secondDate);
    List resultList = query.list();
    tx.commit();
    return resultList;
  }
  public static List findDoctorsBlankBefore(Date inputDate)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select doctor from Doctor as doctor where "
      + "doctor.blankDate < ? order by doctor.surname";
    System.out.println(inputDate);
    Query query = session.createQuery(queryString).setDate(0, inputDate);
    List resultList = query.list();
    tx.commit();
    return resultList;
  }
}
