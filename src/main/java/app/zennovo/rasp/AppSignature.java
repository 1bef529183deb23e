/*
 * Holds fifteen device values that the constructor sets once; every field is final, so an instance
 * never changes after it is built, and each getter only returns its field.
 */
package app.zennovo.rasp;

/** The device values that DeviceInfoJson.buildJson writes: eight entries, six nested details and one last entry. */
public final class AppSignature {
    public final String firstEntry;
    public final String secondEntry;
    public final String thirdEntry;
    public final String fourthEntry;
    public final String fifthEntry;
    public final String sixthEntry;
    public final String seventhEntry;
    public final String eighthEntry;
    /**
     * Fields firstDetail to sixthDetail are the six nested details; secondDetail is the only int
     * among the fifteen values, and since the constructor checks nothing, any string field may
     * hold null.
     */
    public final String firstDetail;
    public final int secondDetail;
    public final String thirdDetail;
    public final String fourthDetail;
    public final String fifthDetail;
    public final String sixthDetail;
    public final String lastEntry;

    /**
     * Arguments map onto fields by position. Fourteen of them are strings, so swapping two string
     * arguments still compiles and silently stores values in the wrong fields; callers must keep
     * this order.
     */
    public AppSignature(String firstEntry, String secondEntry, String thirdEntry, String fourthEntry,
            String fifthEntry, String sixthEntry, String seventhEntry, String eighthEntry, String firstDetail,
            int secondDetail, String thirdDetail, String fourthDetail, String fifthDetail, String sixthDetail,
            String lastEntry) {
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.sixthEntry = sixthEntry;
        this.seventhEntry = seventhEntry;
        this.eighthEntry = eighthEntry;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.fifthDetail = fifthDetail;
        this.sixthDetail = sixthDetail;
        this.lastEntry = lastEntry;
    }

    /**
     * Each getter returns its field as stored; because the fields are public and final, reading
     * the field directly gives the same value.
     */
    public final String getFirstEntry() {
        return firstEntry;
    }

    public final String getSecondEntry() {
        return secondEntry;
    }

    public final String getThirdEntry() {
        return thirdEntry;
    }

    public final String getFourthEntry() {
        return fourthEntry;
    }

    public final String getFifthEntry() {
        return fifthEntry;
    }

    public final String getSixthEntry() {
        return sixthEntry;
    }

    public final String getSeventhEntry() {
        return seventhEntry;
    }

    public final String getEighthEntry() {
        return eighthEntry;
    }

    public final String getFirstDetail() {
        return firstDetail;
    }

    public final int getSecondDetail() {
        return secondDetail;
    }

    public final String getThirdDetail() {
        return thirdDetail;
    }

    public final String getFourthDetail() {
        return fourthDetail;
    }

    public final String getFifthDetail() {
        return fifthDetail;
    }

    public final String getSixthDetail() {
        return sixthDetail;
    }

    public final String getLastEntry() {
        return lastEntry;
    }
}
