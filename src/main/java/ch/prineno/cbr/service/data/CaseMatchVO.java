/*
 * Carries one ranked case to the client: its similarity score, case name and URI, the similarity
 * log, and the URI and label of its case state. The test finds per-property log lines such as
 * model: 0.8 (weight 1.0) in simLog.
 */
package ch.prineno.cbr.service.data;

public class CaseMatchVO extends AbstracVO {

    private double similarity;
    private String caseName, caseUri, simLog, caseStateUri, caseStateLabel;

    public double getSimilarity() { return similarity; }
    public void setSimilarity(double similarity) { this.similarity = similarity; }
    public String getCaseName() { return caseName; }
    public void setCaseName(String caseName) { this.caseName = caseName; }
    public String getCaseUri() { return caseUri; }
    public void setCaseUri(String caseUri) { this.caseUri = caseUri; }
    public String getSimLog() { return simLog; }
    public void setSimLog(String simLog) { this.simLog = simLog; }
    public String getCaseStateUri() { return caseStateUri; }
    public void setCaseStateUri(String caseStateUri) { this.caseStateUri = caseStateUri; }
    public String getCaseStateLabel() { return caseStateLabel; }
    public void setCaseStateLabel(String caseStateLabel) { this.caseStateLabel = caseStateLabel; }
}
