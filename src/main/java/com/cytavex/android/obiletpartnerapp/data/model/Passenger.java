package com.cytavex.android.obiletpartnerapp.data.model;

public class Passenger {
    public String name;
    public String identityno;
    public String HESkodu;
    /**
     * "female", or any other value for male.
     */
    public String gender;
    public int seat;
    public double price;
    public String pnr;
    /**
     * "SAT" once the seat is sold.
     */
    public String status;
    public boolean showCancelBtn;
    public boolean isForbidCancellation;
}
