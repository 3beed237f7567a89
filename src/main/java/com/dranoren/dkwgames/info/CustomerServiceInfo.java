/*
 * Holds two customer-service contact strings in one lazily created shared instance, so values set
 * through getInstance() in one place are visible wherever getInstance() is called later.
 */
package com.dranoren.dkwgames.info;

public class CustomerServiceInfo {
    private String wxCustomerService;
    private String contactCustomerService;

    public String getContactCustomerService() {
        return contactCustomerService;
    }

    public String getWxCustomerService() {
        return wxCustomerService;
    }

    private static CustomerServiceInfo customerServiceInfo;

    /**
     * The constructor is not private, so new CustomerServiceInfo() makes a separate object whose
     * values getInstance() does not see.
     */
    public static CustomerServiceInfo getInstance (){
        if (customerServiceInfo==null){
            customerServiceInfo=new CustomerServiceInfo();
        }
        return customerServiceInfo;
    }

    public void setContactCustomerService(String contactCustomerService) {
        this.contactCustomerService = contactCustomerService;
    }

    public void setWxCustomerService(String wxCustomerService) {
        this.wxCustomerService = wxCustomerService;
    }
}
