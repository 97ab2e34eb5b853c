/*
 * Builds and runs Hibernate queries over Person records. buildPersonFilter turns one free-text
 * search string into a where clause. buildPersonSearchQuery wraps that clause as a PersonForTable
 * select and countPersons wraps it as a count, so a table and its row count stay in step. Every
 * filtered or active query leaves out persons whose deleted flag is true. The other methods load,
 * save and match single persons, each in its own session and committed transaction.
 */
package unnamed;

import alcohol.entity.Person;
import alcohol.utilities.HibernateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

import ru.medsoftpro.util.SUtil;

public class PersonRepository
{
  public static String buildPersonSearchQuery(String inputFilter)
  {
    // Only builds the HQL text, which the caller runs. Each row is a PersonForTable built from one
    // match, and rows are sorted by surname.
    String sqlQuery = "select new alcohol.entity.forTable.PersonForTable(person) "
                    + buildPersonFilter(inputFilter) + " " 
                    + "order by person.surname ";
    return sqlQuery;
  }
  public static Integer countPersons(String inputFilter)
  {
    long personCount = 0;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // Uses the same where clause as buildPersonSearchQuery, so the count equals the number of rows
    // that query returns.
    String queryString = "select count(person) " + buildPersonFilter(inputFilter);
    Query query = session.createQuery(queryString);
    personCount = (Long)query.uniqueResult();          
    tx.commit();                
    // The count comes back as a Long and is narrowed to int.
    return (int)personCount;
  }
  // doubles single quotes so user input stays inside the HQL string literal
  private static String escapeQuotes(String value)
  {
    return value.replace("'", "''");
  }
  private static String buildPersonFilter(String inputFilter)
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    // Lower-casing the input matches the lower() applied to every column it is compared with.
    String filter = inputFilter.toLowerCase();
    String sqlQuery = "from Person as person where ";
    // Example: abc01021990 has no space, a length of 11 and the digits 01021990 after three
    // letters. When SUtil.isDigit accepts those digits, the input becomes surname like 'a%', name
    // like 'b%', patronymic like 'c%' and dateBirth equal to the parsed date.
    if( (!filter.contains(" ")) && (filter.length() == 11) 
     && (SUtil.isDigit(filter.substring(3, 11))) ) //three initials followed by the birth date ddMMyyyy
    {
      Date dateBirth = parseBirthDate(filter.substring(3, 11));
      sqlQuery += "lower(person.surname) like '" + escapeQuotes(filter.substring(0, 1)) + "%' and ";
      sqlQuery += "lower(person.name) like '" + escapeQuotes(filter.substring(1, 2)) + "%' and ";
      sqlQuery += "lower(person.patronymic) like '" + escapeQuotes(filter.substring(2, 3)) + "%' and ";
      // The parsed date is written back into the query text as yyyy-MM-dd.
      sqlQuery += "person.dateBirth = '" + sdf.format(dateBirth) + "' and ";
    }
    else if(filter.contains(" ")) //surname, then name after the first space
    {
      // Only the first space splits the input: 'smith jo' gives surname like 'smith%' and name
      // like 'jo%', while 'a b c' makes 'b c' the name prefix.
      int space = filter.indexOf(" ");
      sqlQuery += "lower(person.surname) like '" + escapeQuotes(filter.substring(0, space)) 
          + "%' and ";
      sqlQuery += "lower(person.name) like '" 
          + escapeQuotes(filter.substring(space + 1, filter.length())) + "%' and ";
    }
    else if(filter.length() == 2) //surname prefix or initials of surname and name
    {
      // Example: 'ab' matches a surname starting with ab, or a surname starting with a together
      // with a name starting with b.
      sqlQuery += "((lower(person.surname) like '" + escapeQuotes(filter) + "%') or (";
      sqlQuery += "lower(person.surname) like '" + escapeQuotes(filter.substring(0, 1)) + "%' and ";
      sqlQuery += "lower(person.name) like '" + escapeQuotes(filter.substring(1, 2)) + "%')) and ";
    }
    else if(filter.length() == 3) //surname prefix or initials of surname, name and patronymic
    {
      // Three letters work the same way: a surname prefix, or three initials with the third as the
      // patronymic.
      sqlQuery += "((lower(person.surname) like '" + escapeQuotes(filter) + "%') or (";
      sqlQuery += "lower(person.surname) like '" + escapeQuotes(filter.substring(0, 1)) + "%' and ";
      sqlQuery += "lower(person.name) like '" + escapeQuotes(filter.substring(1, 2)) + "%' and ";
      sqlQuery += "lower(person.patronymic) like '" + escapeQuotes(filter.substring(2, 3)) + "%')) and ";
    }
    else
    {
      // Any other input, including an empty one, is treated as a surname prefix. An empty filter
      // becomes like '%', which matches every non-null surname.
      sqlQuery += "lower(person.surname) like '" + escapeQuotes(filter) + "%' and ";
    }
    // Each branch ends with 'and', which this clause completes. A null deleted flag counts as not
    // deleted.
    sqlQuery += "(person.deleted is null or person.deleted = false) ";
    return sqlQuery;
  }
  private static Date parseBirthDate(String dateString)
  {
    // Reads the eight digits as ddMMyyyy and rebuilds them as dd.MM.yyyy for SUtil.getStringDate.
    String day = dateString.substring(0, 2);
    String month = dateString.substring(2, 4);
    String year = dateString.substring(4, 8);
    return SUtil.getStringDate(day + "." + month + "." + year);  
  }
  public static Integer countActivePersons()
  {
    long personCount = 0;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // Uses the same where clause as buildActivePersonsQuery, so this is that query's row count.
    String queryString = "select count(person) from Person as person "
                       + "where person.deleted is null or person.deleted = false ";
    Query query = session.createQuery(queryString);    
    personCount = (Long)query.uniqueResult();          
    tx.commit();                
    return (int)personCount;
  }                                
  public static String buildActivePersonsQuery()
  {
    String queryString = "select new alcohol.entity.forTable.PersonForTable(person) "
                       + "from Person as person "
                       + "where person.deleted is null or person.deleted = false "
                       + "order by person.surname ";
    return queryString;
  }
  public static Person findPersonById(Integer inputId)
  {
    Person person = null;
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // session.get returns null when no person has this id.
    person = (Person)session.get(Person.class, inputId);
    tx.commit();                
    return person;
  }
  public static void savePerson(Person inputPerson)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    // Address, work table and document are saved first, each only when set, all in the same
    // transaction as the person.
    if(inputPerson.getAdress() != null)
    {
      session.saveOrUpdate(inputPerson.getAdress());
    }
    if(inputPerson.getWorkTable() != null)
    {
      session.saveOrUpdate(inputPerson.getWorkTable());
    }
    if(inputPerson.getDocument() != null)
    {
      session.saveOrUpdate(inputPerson.getDocument());
    }
    session.saveOrUpdate(inputPerson);
    tx.commit();
  }
  /**
   * Surname and name compare case-insensitively, and the birth date compares exactly. Only the
   * first match is read, so several matches still count as one.
   */
  public static Boolean personExists(String inputSurname, String inputName, Date dateBirth)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select person.id from Person as person "
                       + "where lower(person.surname)=lower(?) "
                       + "and lower(person.name)=lower(?) "
                       + "and person.dateBirth=?";
    Query query = session.createQuery(queryString).setString(0, inputSurname).
      setString(1, inputName).setDate(2, dateBirth);
    // setMaxResults(1) keeps uniqueResult from throwing when several persons match.
    Integer personId = (Integer)query.setMaxResults(1).uniqueResult();
    tx.commit();                
    if(personId == null)
    {
      return false;
    }
    return true;
  }
  /**
   * Uses the same match as personExists. It returns null when nothing matches and the first match
   * when several do.
   */
  public static Person findPersonByNameAndBirth(String inputSurname, String inputName, Date dateBirth)
  {
    Session session = HibernateUtil.openSession();
    Transaction tx = session.beginTransaction();
    String queryString = "select person from Person as person "
                       + "where lower(person.surname)=lower(?) "
                       + "and lower(person.name)=lower(?) "
                       + "and person.dateBirth=?";
    Query query = session.createQuery(queryString).setString(0, inputSurname).
      setString(1, inputName).setDate(2, dateBirth);
    Person person = (Person)query.setMaxResults(1).uniqueResult();
    tx.commit();                
    return person;
  }
}
