package alcohol.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name="DOCUMENT")
public class Document {

    @Id
    @GeneratedValue(strategy=GenerationType.TABLE)
    @Column(name="ID")
    private Integer id;
    // The index of the document type in the DOCUMENT_TYPE combo of PersonDictionaryModel.
    @Column(name="DOCUMENT_TYPE")
    private Integer documentType;
    @Column(name="DOC_SER", length=10)
    private String docSer;
    @Column(name="DOC_NOM", length=20)
    private String docNom;
    
    // The DOCUMENT_ID foreign key is in the Person table.
    @OneToOne(mappedBy="document", fetch=FetchType.LAZY)
    private Person person;

    public Document() {
        
    }

    public void setPerson(Person person) {
        this.person = person;
    }
    
}
