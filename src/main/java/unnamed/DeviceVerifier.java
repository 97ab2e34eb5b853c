package unnamed;

import ru.medsoftpro.util.ComponentsManager;
import ru.medsoftpro.util.Verifyer;

/**
 * Класс проверки заполнения полей на форме редактирования прибора
 */
public class DeviceVerifier extends Verifyer {
    
    /**
     * Создаёт новый объект для проверки.
     * @param manager менеджер компонентов проверяемой формы
     */
    public DeviceVerifier(ComponentsManager manager) {
        // All checks run once in the constructor, so the result reflects the field values at that
        // moment. A changed form needs a new verifier.
        super(manager);
        checkRequiredFields();
    }

    // проверяет поля, обязательные к заполнению
    private void checkRequiredFields() {
        if (isEmptyField("DEVICE_NAME")) {
            addWrongBasicField("DEVICE_NAME", "не введено название прибора");
        }
        
        if (isEmptyField("DEVICE_NUMBER")) {
            addWrongBasicField("DEVICE_NUMBER", "не введен серийный номер");
        }
        
        if (isEmptyField("CHECK_DATE")) {
            addWrongBasicField("CHECK_DATE", "нет даты поверки (годности)");
        }
        
        // The unit field is required only while the COUNT_METHODIC checkbox is selected.
        if (comps.getCheckBox("COUNT_METHODIC").isSelected()) {
            if (isEmptyField("DEVICE_UNIT")) {
                addWrongBasicField("DEVICE_UNIT", "не введены единицы измерения");
            }            
        }
        
    }

}
