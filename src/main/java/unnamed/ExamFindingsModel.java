/*
 * Builds fixed lists of selectable values for the fields of a medical examination protocol. Each
 * list is stored under a key through FillerListModel.fillModel in the constructor, so every list
 * exists as soon as the model is created.
 */
package unnamed;

import ru.medsoftpro.util.FillerListModel;

/**
 * Списки значений для полей протокола медицинского освидетельствования
 */
public class ExamFindingsModel extends FillerListModel {

    public ExamFindingsModel() {

        super();

        fillModel( "OBJECT_COLLECT", new String[]{
                    "моча", "кровь"
                } );

        fillModel( "PUPIL", new String[]{
                    "сужены", "средней величины", "расширены"
                } );

        fillModel( "LIGHT_REACTION", new String[]{
                    "живая", "вялая", "отсутствует"
                } );

        fillModel( "SCLERA", new String[]{
                    "обычной окраски", "иньецированы"
                } );

        // ROMBERG1 and ROMBERG2 offer the same two choices but are separate keys, so each needs
        // its own fillModel call.
        fillModel( "ROMBERG1", new String[]{
                    "устойчив", "неустойчив"
                } );

        fillModel( "ROMBERG2", new String[]{
                    "устойчив", "неустойчив"
                } );

        fillModel( "TASHEN", new String[]{
                    "менее 10 секунд", "более 10 секунд"
                } );

        fillModel( "PRECISION_MOVE", new String[]{
                    "выполняет уверенно", "замедленны", "затруднены"
                } );

        // VERDICT offers three outcomes: intoxication not established, intoxication established,
        // or refusal of the examination.
        fillModel( "VERDICT", new String[]{
                    "состояние опьянения не установлено",
                    "установлено состояние опьянения",
                    "от медицинского освидетельствования отказался"
                } );

    }
}
