/*
 * Runs the service in an embedded EJB container against a copy of the ontology, and each test
 * starts from a fresh copy and a new container. The tests check the read mappings, creating and
 * updating cases and case file items, adaptation, and the ranking scores of retrieval. The
 * expected scores are computed from the ontology's weights and taxonomy values.
 */
package ch.prineno.cbr.service;

import static org.junit.Assert.*;

import ch.prineno.cbr.service.data.*;
import java.nio.file.*;
import java.util.*;
import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;
import org.junit.*;

public class CBRServicesTest {

    private static final String NS = "http://prineno.ch/cbr#";
    private final Path ontology = Paths.get("target/test-cbr.ttl");
    private EJBContainer container;
    private CaseViewVO view;
    @EJB
    private CBRServicesInterface services;

    @Before
    public void start() throws Exception {
        // Writes rewrite the ontology file, so copying it into target keeps them away from the
        // source resource.
        Files.copy(Paths.get("src/main/resources/cbr.ttl"), ontology, StandardCopyOption.REPLACE_EXISTING);
        // This must come before the container is created, because the service reads the property
        // when it is constructed.
        System.setProperty("cbr.ontology", ontology.toString());
        container = EJBContainer.createEJBContainer();
        // Binding the test instance as inject has the container fill the @EJB field.
        container.getContext().bind("inject", this);
        view = services.findCaseViewByUri(NS + "carSales");
    }

    @After
    public void stop() {
        container.close();
    }

    private CaseInstanceVO read(String name) {
        return services.getCaseInstance(NS + name, view);
    }

    @Test
    public void caseViews() {
        assertEquals("Seller", services.getAllCaseViews().get(0).getAddressedConcerns().get(0).getBelongsToRoles().get(0).getLabel());
        assertNull(services.findCaseViewByUri(NS + "x"));
    }

    @Test
    public void characterisationSpace() {
        assertEquals(8, services.getCaseCharacterisationSpace(view).getLiteralProperties().stream().mapToInt(p -> p.getAllValues().size()).sum());
    }

    @Test
    public void individualsOfClass() {
        assertEquals(3, services.getAllIndividuals(NS + "Car").size());
    }

    @Test
    public void readCase() {
        assertEquals("Sedan A", read("case1").getObjectProperties().get(0).getRangeClassInstances().get(0).getLabel());
    }

    @Test
    public void createAndUpdateCase() throws Exception {
        CaseInstanceVO c = read("case3");
        // Clearing the URI makes the next call create a new individual under a generated URI,
        // holding case 3's values.
        c.setUri(null);
        c = services.createOrUpdateCase(view, c);
        c.setLabel("New");
        c.setLiteralProperties(null);
        c.setObjectProperties(null);
        // The label is not written because the individual exists and forcing is off, and null
        // property lists replace nothing.
        assertEquals("Case 3", services.createOrUpdateCase(view, c).getLabel());
        services.setForceRDFSLabelAndComment(true);
        // With forcing on, the label is written, and the two literal values copied from case 3 are
        // still present.
        assertEquals(2, services.createOrUpdateCase(view, c).getLiteralProperties().size());
        assertTrue(new String(Files.readAllBytes(ontology), "UTF-8").contains("\"New\""));
    }

    @Test
    public void caseFileItems() {
        CaseFileItemVO item = services.getCaseFileItems(NS + "case1").getCaseFileItems().get(0);
        item.setUri(null);
        item.getRepresentsObject().setRangeClassInstances(services.getAllIndividuals(NS + "Coupe"));
        // The URI-less item becomes a new individual, and the case's item links are replaced by
        // this one alone.
        services.updateCaseFileItems(NS + "case1", Arrays.asList(item));
        List<CaseFileItemVO> items = services.getCaseFileItems(NS + "case1").getCaseFileItems();
        assertEquals(1, items.size());
        assertEquals("Coupe", items.get(0).getRepresentsObject().getRangeClassInstances().get(0).getLabel());
    }

    @Test
    public void adaptCase() {
        services.adaptCase(NS + "case2", NS + "discount");
        CaseInstanceVO c = read("case2");
        // Adaptation leaves the label untouched.
        assertEquals("Case 2", c.getLabel());
        // Either adapted property may come first, so both values are accepted.
        assertTrue(c.getLiteralProperties().get(0).getValue().matches("9000|green"));
    }

    @Test
    public void retrieveCases() {
        // price 11000 (weight 2), red, Sedan B: Sedan A shares Sedan (0.8), the Coupe Car (0.5)
        List<CaseMatchVO> matches = services.retreiveCases(view, read("case4"));
        assertEquals(3, matches.size());
        // The weights sum to 4: price scores 1 - 1/11 with weight 2, the colour matches for 1, and
        // the model adds 0.8.
        assertEquals((2 * (1 - 1 / 11.0) + 1 + 0.8) / 4, matches.get(0).getSimilarity(), 1e-9);
        assertEquals("Sold", matches.get(0).getCaseStateLabel());
        assertTrue(matches.get(0).getSimLog().contains("model: 0.8 (weight 1.0)"));
        // Price scores 1 - 1/12, the colour adds 0, and the model adds 0.5.
        assertEquals((2 * (1 - 1 / 12.0) + 0.5) / 4, matches.get(1).getSimilarity(), 1e-9);
        // Price scores 0.55 and the colour matches, while the model adds 0 but its weight still
        // counts.
        assertEquals((2 * 0.55 + 1) / 4, matches.get(2).getSimilarity(), 1e-9);
    }
}
