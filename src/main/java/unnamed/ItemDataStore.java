/*
 * Keeps string values under string keys as ItemData entities. Reads query by key, and setItemValue
 * combines findItemDataByKey and saveItemData into an insert-or-update, with each step in its own
 * session and transaction.
 */
package unnamed;

import alcohol.entity.ItemData;
import alcohol.utilities.HibernateUtil;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ItemDataStore
{
  public static void setItemValue(String key, String value)
  {
    // A missing key creates a new entity carrying that key, while an existing entity is updated in
    // place.
    ItemData itemData = findItemDataByKey(key);
    if(itemData == null)
    {
      itemData = new ItemData();
      itemData.setKey(key);
    }
    itemData.setValue(value);
    saveItemData(itemData);
  }
  public static ItemData findItemDataByKey(String inputKey)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    Query query = session.createQuery("select itemData from ItemData as itemData where itemData.key = ?").
      setString(0, inputKey);
    // uniqueResult gives null when no row has the key and throws Hibernate's
    // NonUniqueResultException when more than one row does.
    ItemData resultItem = (ItemData)query.uniqueResult();
    tx.commit();
    return resultItem;
  }
  public static String getItemValue(String key)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    Query query = session.createQuery("select itemData.value from ItemData as itemData where itemData.key = ?").
      setString(0, key);
    String resultValue = (String)query.uniqueResult();
    tx.commit();
    // A missing key and a stored null value both come back as an empty string.
    return (resultValue == null ? "" : resultValue);                
  }
  public static String getItemValueOrDefault(String key, String defaultValue)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    Query query = session.createQuery("select itemData.value from ItemData as itemData where itemData.key = ?").
      setString(0, key);
    String resultValue = (String)query.uniqueResult();
    tx.commit();
    // Same lookup as getItemValue, but a missing key or a null value yields defaultValue.
    return (resultValue == null ? defaultValue : resultValue);                
  }
  public static void saveItemData(ItemData itemData)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    session.saveOrUpdate(itemData);
    tx.commit();
  }
}
