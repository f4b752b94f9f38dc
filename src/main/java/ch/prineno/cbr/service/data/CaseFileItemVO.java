/*
 * Value object for a case file item, holding the single object-property instance it represents
 * beyond the inherited fields.
 */
package ch.prineno.cbr.service.data;

public class CaseFileItemVO extends AbstracVO {

    private ObjectPropertyInstanceVO representsObject;

    public ObjectPropertyInstanceVO getRepresentsObject() {
        return representsObject;
    }

    public void setRepresentsObject(ObjectPropertyInstanceVO representsObject) {
        this.representsObject = representsObject;
    }


}
