/*
 * Checks a doctor form held by a ComponentsManager. Surname, name, patronymic and post must each
 * be filled, and each empty one is recorded with its own message.
 */
package unnamed;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.Verifyer;

public class DoctorFormVerifier extends Verifyer
{
  public DoctorFormVerifier(ComponentsManager manager)
  {
    super(manager);
    // Runs during construction, so the verdict is ready as soon as the object exists.
    checkRequiredFields();
  }
  private void checkRequiredFields()
  {
    if(isEmptyField("SURNAME"))
    {
      addWrongBasicField("SURNAME", 
        "не введена фамилия");
    }
    if(isEmptyField("NAME"))
    {
      addWrongBasicField("NAME", 
        "не введено имя");
    }
    if(isEmptyField("PATRONYMIC"))
    {
      addWrongBasicField("PATRONYMIC", 
        "не введено отчество");
    }
    if(isEmptyField("POST"))
    {
      addWrongBasicField("POST", 
        "не введена должность врача");
    }
  }
}
