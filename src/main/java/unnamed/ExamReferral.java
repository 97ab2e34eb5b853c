package unnamed;

/**
 * One entry of ExamReasonCatalog: the shown code, whom the exam concerns, the short category, the
 * basis document and the title that goes into the reason field.
 */
class ExamReferral {

    private final String code;
    private final String subject;
    private final String category;
    private final String basis;
    private final String title;

    ExamReferral(ExamReasonCatalog catalog, String code, String subject, String category, String basis, String title) {
        this.code = code;
        this.subject = subject;
        this.category = category;
        this.basis = basis;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getSubject() {
        return subject;
    }

    public String getCategory() {
        return category;
    }

    public String getBasis() {
        return basis;
    }

    public String getTitle() {
        return title;
    }
}
