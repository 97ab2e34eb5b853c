/*
 * Turns a Person into a three-cell table row (full name, birth date, short address) and keys
 * equality and hashing on the person's id, so two rows for the same person compare equal.
 */
package alcohol.entity.forTable;

import alcohol.entity.Person;

import ru.medsoftpro.util.table.TableRow;

import unnamed.FormUtils;

public class PersonForTable extends TableRow
{ 
    private final Integer id; 
    
    public PersonForTable(Person person)
    {
        id = person.getId();
       // The order of the addToList calls sets the column order: name, birth date, address.
       addToList(FormUtils.joinFullName(person.getSurname(), person.getName(), person.getPatronymic()));
       addToList(person.getDateBirth());
       addToList(FormUtils.formatShortAddress(person.getAdress()));
    }
    
    @Override
    public Integer getId() {
        return id;
    }
    
    @Override
    public boolean equals(Object entityForTable)
    {
        if (entityForTable instanceof PersonForTable && ((PersonForTable)entityForTable).getId().equals(this.getId())) return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

}
