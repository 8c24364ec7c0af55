/*
 * Holds one site's river chief, contact person and sheriff, each with a phone number, all as
 * strings set once by the constructor.
 */
package com.briverio.bean;

/**
 * 站点的河长、联系人和警长
 */
public class RiverManagerBean {
    private String name;
    private String countyRiverMName;
    private String countyRiverMPhone;
    private String countyRiverMContacts;
    private String contactsPhone;
    private String sheriffContacts;
    private String sheriffPhone;

    /**
     * All seven parameters are Strings in a fixed order, with each phone following its person, so
     * swapping two arguments still compiles silently.
     */
    public RiverManagerBean(String name, String countyRiverMName, String countyRiverMPhone, String countyRiverMContacts, String contactsPhone, String sheriffContacts, String sheriffPhone) {
        this.name = name;
        this.countyRiverMName = countyRiverMName;
        this.countyRiverMPhone = countyRiverMPhone;
        this.countyRiverMContacts = countyRiverMContacts;
        this.contactsPhone = contactsPhone;
        this.sheriffContacts = sheriffContacts;
        this.sheriffPhone = sheriffPhone;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getSheriffPhone() {
        return sheriffPhone;
    }

    public String getCountyRiverMContacts() {
        return countyRiverMContacts;
    }

    public String getSheriffContacts() {
        return sheriffContacts;
    }
}
