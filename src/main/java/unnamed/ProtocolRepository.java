/*
 * Queries and writes Protocol records with Hibernate. buildProtocolFilter assembles a
 * from-and-where clause from an optional surname prefix and an optional date range. countProtocols
 * and buildProtocolQuery both reuse that clause, so a count and a table query select the same
 * protocols. The remaining methods count persons or list protocols within an inclusive date range,
 * by verdict and basis number. Each executed call uses its own session and one committed
 * transaction.
 */
package unnamed;

import alcohol.entity.Protocol;
import alcohol.utilities.HibernateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ProtocolRepository
{
  public static Protocol findProtocolById(Integer inputId)
  {
    Protocol protocol = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    protocol = (Protocol)session.get(Protocol.class, inputId);
    tx.commit();                
    return protocol;
  }
  public static void deleteProtocol(Protocol inputProtocol)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.delete(inputProtocol);
    tx.commit();
  }
  public static Integer countProtocols(String surname, Date firstDate, 
          Date secondDate)
  {
    long protocolCount = 0;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select count(protocol) "
            + buildProtocolFilter(surname, firstDate, secondDate);
    Query query = session.createQuery(queryString);
    // The count comes back as a Long and is narrowed to int.
    protocolCount = (Long)query.uniqueResult();
    tx.commit();                
    return (int)protocolCount;
  }
  public static String buildProtocolQuery(String surname, Date firstDate, 
          Date secondDate)
  {
    // Returns HQL text only, and each row becomes a ProtocolForTable built from the protocol.
    String queryString = "select new alcohol.entity.forTable.ProtocolForTable"
            + "(protocol) " + buildProtocolFilter(surname, firstDate, secondDate)
            + "order by upper(protocol.dateGive)";
    return queryString;
  }
  public static String buildProtocolFilter(String surname, Date firstDate, 
          Date secondDate)
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String queryString = "from Protocol as protocol where";
    // An empty surname adds no condition, while a null one throws NullPointerException.
    if(!surname.isEmpty())
    {
      queryString += " lower (protocol.person.surname) like lower('" 
          + surname.replace("'", "''") + "%') and";
    }
    // Dates filter only when both are given, so with one null the range is ignored. between
    // includes both ends.
    if((firstDate != null) && (secondDate != null))
    {
      queryString += " protocol.dateGive between '" + sdf.format(firstDate)
          + "' and '" + sdf.format(secondDate) + "'";
    }
    // Trims dangling keywords. With neither filter the text ends in 'from Protocol as protocol
    // where', so 'where' is cut and every protocol counts. Surname 'ivanov' alone leaves text
    // ending in 'like lower('ivanov%') and', so 'and' is cut. With both filters the text ends in a
    // quoted date and stays as built.
    if(queryString.endsWith("where"))
    {
      queryString = queryString.substring(0, queryString.length() 
              - "where".length());
    }
    if(queryString.endsWith("and"))
    {
      queryString = queryString.substring(0, queryString.length() 
              - "and".length());
    }
    return queryString;
  }
  public static Integer countPersonsWithProtocols(Date firstDate, Date secondDate,
          int verdict, int basisNumber)
  {
    long result = 0;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // The where conditions on protocol drop persons with no matching protocol despite the left
    // join. count distinct counts a person with two matching protocols only once.
    String queryString = "select count(distinct person) from Person as person "
            + "left join person.listProtocol as protocol " 
            + "where protocol.dateGive between ? and ? "
            + "and protocol.intVerdict = ? "
            + "and protocol.basisNumber = ?";
    Query query = session.createQuery(queryString).setDate(0, firstDate)
            .setDate(1, secondDate).setInteger(2, verdict)
            .setInteger(3, basisNumber);
    result = (Long)query.uniqueResult();
    tx.commit();                
    return (int)result;
  }
  public static List findProtocolsForBasisOne(Date firstDate, Date secondDate,
          int verdict)
  {
    List resultList = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select protocol from Protocol as protocol " 
            + "where protocol.dateGive between ? and ? "
            + "and protocol.intVerdict = ? "
            + "and protocol.basisNumber = 1";
    Query query = session.createQuery(queryString).setDate(0, firstDate)
            .setDate(1, secondDate).setInteger(2, verdict);
    resultList = query.list();
    tx.commit();                
    return resultList;
  }
  public static List findProtocolsExcludingBasisOne(Date firstDate, Date secondDate,
          int verdict)
  {
    List resultList = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select protocol from Protocol as protocol " 
            + "where protocol.dateGive between ? and ? "
            + "and protocol.intVerdict = ? "
            + "and protocol.basisNumber != 1";
    Query query = session.createQuery(queryString).setDate(0, firstDate)
            .setDate(1, secondDate).setInteger(2, verdict);
    resultList = query.list();
    tx.commit();                
    return resultList;
  }
  public static void saveProtocol(Protocol inputProtocol)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.saveOrUpdate(inputProtocol);
    tx.commit();
  }
}
