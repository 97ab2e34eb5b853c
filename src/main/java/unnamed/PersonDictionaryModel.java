/*
 * Fills a list model with the person-related lookup lists, each stored under a key: sexes, social
 * statuses and identity document types.
 */
package unnamed;

import ru.medsoftpro.util.FillerListModel;

/** Модель справочников, связанных с персоной */
public class PersonDictionaryModel extends FillerListModel {

    public PersonDictionaryModel() {
        super();
        fillModel("SEX", new String[] {"мужской","женский"});
        // The social statuses come from SocialStatusList, so that class and this model offer the
        // same entries in the same order.
        fillModel("SOC_STATUS", new SocialStatusList().getSocialStatuses());
        fillModel("DOCUMENT_TYPE", new String[] {"паспорт гражданина РФ",
        "свидетельство о рождении", "паспорт гражданина СССР", "загран паспорт гр. СССР",
        "удост. личности офицера", "справка об освобождении", "паспорт Минморфлота",
        "воен. билет солдата", "дипломатический паспорт гр. России","иностранный паспорт",
        "свид. о регистрации иммигранта","вид на жительство", "удост. беженца РФ",
        "вр. удост. личности гр. РФ", "загранпаспорт гр. РФ", "паспорт моряка",
        "воен. билет офицера запаса", "водительское удостоверение", "иные документы"});
    }
}
