/*
 * Response model of the visits call: visit hash, nested visitor hash and country id, read from
 * JSON by field name. Absent objects stay null.
 */
package com.udemy.android.dao.model;

public class Visit {

    private String hash;
    private Visitor visitor;
    private Country country;

    public String getHash() {
        return hash;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public Country getCountry() {
        return country;
    }

    public static class Visitor {

        private String hash;

        public String getHash() {
            return hash;
        }
    }

    public static class Country {

        private String id;

        public String getId() {
            return id;
        }
    }
}
