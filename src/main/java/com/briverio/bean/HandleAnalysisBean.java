/*
 * Nests per-company processing counts two levels deep: the outer object holds Data, whose CountNum
 * list holds one entry per operation company. Reading a count goes through
 * getData().getCountNum().get(i), and either step returns null until it is set.
 */
package com.briverio.bean;

import java.util.List;

public class HandleAnalysisBean {


    private DataBean Data;


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    /**
     * DataBean is a static nested class, so it can be created without an outer HandleAnalysisBean.
     * Its list field CountNum shares its name with the string field in CountNumBean.
     */
    public static class DataBean{

        private List<CountNumBean> CountNum;

        public List<CountNumBean> getCountNum() {
            return CountNum;
        }

        public void setCountNum(List<CountNumBean> CountNum) {
            this.CountNum = CountNum;
        }

        /**
         * CountNumBean carries the same five string fields as ProcessNumBean. The counts stay
         * strings, so callers must parse them before any arithmetic. The no-arg constructor leaves
         * all fields null.
         */
        public static class CountNumBean {

            private String OperationCompanyName;
            private String CountNum;
            private String processOk;
            private String unProcess;
            private String overdueSum;

            public CountNumBean(String operationCompanyName, String countNum, String processOk, String unProcess, String overdueSum) {
                OperationCompanyName = operationCompanyName;
                CountNum = countNum;
                this.processOk = processOk;
                this.unProcess = unProcess;
                this.overdueSum = overdueSum;
            }

            public CountNumBean() {
            }

            public String getOperationCompanyName() {
                return OperationCompanyName;
            }

            public void setOperationCompanyName(String OperationCompanyName) {
                this.OperationCompanyName = OperationCompanyName;
            }

            public String getCountNum() {
                return CountNum;
            }

            public void setCountNum(String CountNum) {
                this.CountNum = CountNum;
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
    }
}
