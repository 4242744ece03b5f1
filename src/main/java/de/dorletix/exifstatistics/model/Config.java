package de.dorletix.exifstatistics.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A name/value row of the Config table, e.g. the database's init status.
 */
@Entity
public class Config {
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;
    private String value;

    public Config(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
