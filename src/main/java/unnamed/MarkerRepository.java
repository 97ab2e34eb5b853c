/*
 * Saves Marker entities and finds one by client code, with each call in its own session and
 * committed transaction.
 */
package unnamed;

import alcohol.entity.Marker;
import alcohol.utilities.HibernateUtil;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class MarkerRepository
{
  public static void saveMarker(Marker inputMarker)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.saveOrUpdate(inputMarker);
    // A new ClientNameStore is built on every save, and its isEnabled result decides whether the
    // session is flushed before the commit.
    if(new ClientNameStore().isEnabled())
    {
      session.flush();
    }
    tx.commit();
  }
  public static Marker findMarkerByClientCode(Integer clientCode)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select marker from Marker as marker "
                       + "where marker.clientCode = ?";
    // setInteger takes an int, so a null clientCode throws NullPointerException on unboxing. When
    // no marker matches, the method returns null.
    Query query = session.createQuery(queryString).setInteger(0, clientCode);
    Marker returnedEntry = (Marker)query.uniqueResult();
    tx.commit();
    return returnedEntry;
  }
}
