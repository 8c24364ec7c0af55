/*
 * Holds processing counts as strings (total, processed, unprocessed and overdue), optionally
 * tagged with an operation company name.
 */
package com.briverio.bean;

public class ProcessNumBean {
    /**
     * The counts are strings, so callers must parse them before comparing or summing. A missing
     * value stays null.
     */
    private String CountNum;
    private String processOk;
    private String unProcess;
    private String overdueSum;
    private String OperationCompanyName;

    /**
     * The four-argument form leaves OperationCompanyName null. The five-argument form takes the
     * company name first, unlike the field order.
     */
    public ProcessNumBean(String countNum, String processOk, String unProcess, String overdueSum) {
        CountNum = countNum;
        this.processOk = processOk;
        this.unProcess = unProcess;
        this.overdueSum = overdueSum;
    }

    public ProcessNumBean(String operationCompanyName, String countNum, String processOk, String unProcess, String overdueSum) {
        OperationCompanyName = operationCompanyName;
        CountNum = countNum;
        this.processOk = processOk;
        this.unProcess = unProcess;
        this.overdueSum = overdueSum;
    }

    public String getOperationCompanyName() {
        return OperationCompanyName;
    }

    public void setOperationCompanyName(String operationCompanyName) {
        OperationCompanyName = operationCompanyName;
    }

    public String getCountNum() {
        return CountNum;
    }

    public void setCountNum(String countNum) {
        CountNum = countNum;
    }

    public String getProcessOk() {
        return processOk;
    }

    public void setProcessOk(String processOk) {
        this.processOk = processOk;
    }

    public String getUnProcess() {
        return unProcess;
    }

    public void setUnProcess(String unProcess) {
        this.unProcess = unProcess;
    }

    public String getOverdueSum() {
        return overdueSum;
    }

    public void setOverdueSum(String overdueSum) {
        this.overdueSum = overdueSum;
    }
}
