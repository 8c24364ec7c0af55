/*
 * Holds a street contact's person, number and a third contacts string, all set once by the
 * constructor.
 */
package com.briverio.bean;

/**
 * 街道联系人
 */
public class StreetContacts {
    private String contactPerson;
    private String contactNumber;
    private String contacts;

    public StreetContacts(String contactPerson, String contactNumber, String contacts) {
        this.contactPerson = contactPerson;
        this.contactNumber = contactNumber;
        this.contacts = contacts;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
