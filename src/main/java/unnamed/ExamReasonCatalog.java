/*
 * Holds a fixed table of medical examination referral reasons, keyed by number, and renders them
 * for display. The constructor fills the map once through populate. After that, the three public
 * lookups only read it. Each lookup returns an empty string for a null number and otherwise casts
 * the stored value back to ExamReferral before reading one of its getters. Keys match the
 * displayed code except 31, which carries the code "3-1".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ExamReasonCatalog {

    /**
     * Raw map, so every read needs a cast. The int literals in populate autobox to Integer, so
     * lookups with an Integer argument hit the same entries through Integer equality.
     */
    private final Map reasons = new HashMap();

    public ExamReasonCatalog() {
        // Filling the table here means it is complete before any lookup can run.
        populate();
    }

    /**
     * Builds an HTML fragment: a bold heading, the code followed by ") ", the subject, a line
     * break, then a bold basis heading and the basis text. For example, key 31 puts "3-1) " before
     * its subject. A non-null key must be one registered in populate, because the looked-up item
     * is used without a check.
     */
    public String buildDescription(Integer basisNumber) {
        if (basisNumber == null) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        ExamReferral item = (ExamReferral)reasons.get(basisNumber);

        buf.append("<html><strong>Освидетельствование проводится в отношении: </strong> ");
        buf.append(item.getCode()).append(") ");
        buf.append(item.getSubject()).append("<br/>");
        buf.append("<strong>Основание: </strong> ");
        buf.append(item.getBasis());
        buf.append("<html>");
        return buf.toString();
    }

    /**
     * Returns the stored title for a registered key. A null key returns an empty string before the
     * map is touched.
     */
    public String getTitle(Integer basisNumber) {
        if (basisNumber == null) {
            return "";
        }
        ExamReferral item = (ExamReferral)reasons.get(basisNumber);
        return item.getTitle();
    }

    /**
     * Same null handling and key requirement as getTitle, but reads the category instead.
     */
    public String getCategory(Integer basisNumber) {
        if (basisNumber == null) {
            return "";
        }
        ExamReferral item = (ExamReferral)reasons.get(basisNumber);
        return item.getCategory();
    }

    /**
     * Registers eleven entries. Each is built from this catalog followed by five strings in a
     * fixed order, the first being the displayed code. Adding a reason means one more put with a
     * new key. Reusing an existing key replaces the earlier entry, as HashMap.put does.
     */
    private void populate() {
    	
    	reasons.put(1, new ExamReferral(this, "1",
    			"лица, которое управляет транспортным средством",
    			"водитель",
    			"протокол о направлении на медицинское освидетельствование",
    	"протокол о направлении на медицинское освидетельствование №"
      ));

      reasons.put(2, new ExamReferral(this, "2",
              "лица, совершившего административное правонарушение",
              "правонарушение",
              "протокол о направлении на медицинское освидетельствование",
      "протокол о направлении на медицинское освидетельствование №" 
      ));
      
      reasons.put(3, new ExamReferral(this, "3",
              "лица, результат медицинского освидетельствования которого необходим для подтверждения либо опровержения факта совершения преступления или административного правонарушения, для расследования по уголовному делу, для объективного рассмотрения дела об административном правонарушении",
              "правонарушение",
              "направление должностных лиц",
      "направление №" 
      ));
      
      // Sub-item "3-1" cannot be an integer key, so it is stored under 31 while keeping its
      // hyphenated code for display.
      reasons.put(31, new ExamReferral(this, "3-1",
              "лица, в отношении которого имеются достаточные основания полагать, что оно находится в состоянии наркотического опьянения либо потребило наркотическое средство или психотропное вещество без назначения врача либо новое потенциально опасное психоактивное вещество",
              "лицо в наркотическом опьянении",
              "постановление о направление на медицинское освидетельствование",
      "постановление" 
      ));

      reasons.put(4, new ExamReferral(this, "4",
              "военнослужащего или гражданина, призванного на военные сборы, в целях выявления состояния опьянения",
              "военнослужащий",
              "протокол о применении мер обеспечения производства по материалам дисциплинарном проступке",
      "протокол №" 
      ));
      
      reasons.put(5, new ExamReferral(this, "5",
              "работника, появившегося на работе с признаками опьянения",
              "работник",
              "направление работодателя",
      "направление №" 
      ));

      reasons.put(6, new ExamReferral(this, "6",
              "безработного, явившегося на перерегистрацию с признаками опьянения",
              "безработные",
              "направление органа службы занятости",
      "направление №" 
      ));
      
      reasons.put(7, new ExamReferral(this, "7",
              "самостоятельно обратившегося совершеннолетнего гражданина, несовершеннолетнего старше возраста пятнадцати лет (в целях установления состояния алкогольного опьянения) или несовершеннолетнего, приобретшего в соответствии с законодательством Российской Федерации полную дееспособность до достижения им восемнадцатилетнего возраста",
              "самостоятельно",
              "письменное заявление",
      "письменное заявление" 
      ));

      // Entries 8, 9 and 10 pass identical text in their last two positions and differ only in the
      // earlier strings.
      reasons.put(8, new ExamReferral(this, "8",
              "несовершеннолетнего, не достигшего возраста пятнадцати лет",
              "несовершеннолетний",
              "письменное заявление одного из его родителей или иного законного представителя",
      "письменное заявление" 
      ));
      
      reasons.put(9, new ExamReferral(this, "9",
              "несовершеннолетнего в целях установления состояния наркотического либо иного токсического опьянения",
              "несовершеннолетний",
              "письменное заявление одного из его родителей или иного законного представителя",
      "письменное заявление" 
      ));

      reasons.put(10, new ExamReferral(this, "10",
              "гражданина, признанного в установленном законом порядке недееспособным, если такое лицо по своему состоянию не способно дать согласие на проведение в отношении него медицинского освидетельствования",
              "недееспособный",
              "письменное заявление одного из его родителей или иного законного представителя",
      "письменное заявление"
      ));

    }

}
