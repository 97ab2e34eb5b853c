/*
 * Turns a Protocol into a six-cell table row and keys equality and hashing on the protocol id. The
 * cells are protocol number, issue date, full name, birth date, address and basis, in that order.
 * The constructor records the id and then calls fill, which formats each value and appends the
 * cells.
 */
package alcohol.entity.forTable;

import alcohol.entity.Person;
import alcohol.entity.Protocol;

import java.text.DateFormat;

import ru.medsoftpro.util.table.TableRow;

import unnamed.ExamReasonCatalog;
import unnamed.FormUtils;

public class ProtocolForTable extends TableRow
{
    private Integer id;
    private String surname;
    private String adress;
    private String dateBirth;
    private String dateGive;
    private String numberProtocol;
    private String basis;

    public ProtocolForTable(Protocol protocol)
    {
        this.id = protocol.getId();
        fill(protocol);
    }
    
    private void fill(Protocol protocol)
    {
        final Person person = protocol.getPerson();
        
        // Both dates use the default locale's default date style.
        final DateFormat format = DateFormat.getDateInstance();
        
        // Without a person, the name, address, birth date and issue date all stay null and are
        // appended as null cells.
        if (person != null)
        {
            this.surname = FormUtils.joinFullName(person.getSurname(), person.getName(), person.getPatronymic());
            if (person.getAdress() != null)
            {
                String village = person.getAdress().getVillage();
                String street = person.getAdress().getStreet();
                // Adds the street prefix only when it is missing. "Lenina" becomes "ул.Lenina",
                // and a street that already starts with "ул" is kept as it is.
                if (!street.startsWith("ул")) street = "ул." + street;
                this.adress = village + ", " + street;
            }
            this.dateBirth = person.getDateBirth() != null ? format.format(person.getDateBirth()) : "";
            this.dateGive = protocol.getDateGive() != null ? format.format(protocol.getDateGive()) : "";
        }
        
        this.numberProtocol = protocol.getNumber();
        
        //Получаем основание обследования.
        ExamReasonCatalog catalog = new ExamReasonCatalog();
        // Shows the number followed by its catalog category, so 3 gives "3) " plus the text for
        // category 3. A missing number gives an empty cell.
        if (protocol.getBasisNumber() != null) this.basis = Integer.toString(protocol.getBasisNumber()) + ") " + catalog.getCategory(protocol.getBasisNumber());
        else this.basis = "";
        
        // The order of these appends fixes the column order.
        list.add(numberProtocol);
        list.add(dateGive);
        list.add(surname);
        list.add(dateBirth);
        list.add(adress);
        list.add(basis);
    }

    @Override
    public Integer getId()
    {
        return id;
    }
    
    @Override
    public boolean equals(Object entityForTable)
    {
        if (entityForTable instanceof ProtocolForTable && ((ProtocolForTable)entityForTable).getId().equals(this.getId())) return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        return id == null ? 0 : id.hashCode();
    }
    
    /**
     * Does the same as calling the constructor directly.
     */
    public static ProtocolForTable createProtocolForTable(Protocol protocol)
    {
        return new ProtocolForTable(protocol);
    }

}
