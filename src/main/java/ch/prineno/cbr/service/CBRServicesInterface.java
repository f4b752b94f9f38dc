package ch.prineno.cbr.service;

import ch.prineno.cbr.service.data.CaseInstanceVO;
import ch.prineno.cbr.service.data.CaseMatchVO;
import ch.prineno.cbr.service.data.CaseViewVO;
import ch.prineno.cbr.service.data.ClassVO;
import ch.prineno.cbr.service.data.IndividualVO;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interface: arguments and results are passed by value between client and server, so a
 * VO returned here is a copy. Changes made to it do not reach the server unless they are passed
 * back in a later call, such as createOrUpdateCase or updateCaseFileItems. The VO types must
 * therefore stay serializable to cross that boundary. updateCaseFileItems takes a raw List, so the
 * type of its elements is not checked at compile time.
 */
@Remote
public interface CBRServicesInterface {

    /**
     * Adapts a specified case.
     * 
     * @param caseUri URI of the case for adaptation
     * @param adaptationUri URI of the adaptation
     */
    public void adaptCase(String caseUri, String adaptationUri);

    /**
     * Creates or updates a case.
     * 
     * @param caseView the case view
     * @param caseInstance the case that should be created or updated
     * @return the created or updated case
     */
    public CaseInstanceVO createOrUpdateCase(CaseViewVO caseView, CaseInstanceVO caseInstance);

    /**
     * find a case view by its own uri
     * @param uri the uri of the case view
     * @return the case view
     */
    public CaseViewVO findCaseViewByUri(String uri);

    /**
     * Get all case views that are in the system
     * @return all case views
     */
    public List<CaseViewVO> getAllCaseViews();

    /**
     * Get all individuals
     * @param classUri the class uri
     * @return all individuals of the class
     */
    public List<IndividualVO> getAllIndividuals(String classUri);

    /**
     * Get the case characterisation space from the view
     * @param caseView the view
     * @return the case characterisation space
     */
    public ClassVO getCaseCharacterisationSpace(CaseViewVO caseView);

    /**
     * Get the case file items from the case
     * @param caseUri the case uri
     * @return the case instance
     */
    public  CaseInstanceVO getCaseFileItems(String caseUri);

    /**
     * Gets a case instance for a case view.
     * 
     * @param caseUri URI of the case
     * @param caseView the case view
     * @return the case instance
     */
    public CaseInstanceVO getCaseInstance(String caseUri, CaseViewVO caseView);

    /**
     * Method to retrieve the most similar cases based on local and global similarities.
     * 
     * @param caseView the case view
     * @param queryCase the case to match for
     * @return List of CaseMatchVO objects
     */
    public List<CaseMatchVO> retreiveCases(CaseViewVO caseView, CaseInstanceVO queryCase);

    /**
     * Force setting of rdfs:label and rdfs:comment of an instance
     * @param force
     * @return the resulting setting
     */
    public boolean setForceRDFSLabelAndComment(boolean force);

    /**
     * Update all case file items of an existing case individual.
     * 
     * @param caseUri of the case
     * @param caseFileItems
     */
    public void updateCaseFileItems(String caseUri, List caseFileItems);
}
