package com.assaabloy.shared.dsr.model.dto;

import java.util.ArrayList;

/**
 * Stores and returns the list itself, never a copy.
 */
public class ArrayListDto<T> extends BaseDto {
    private static final long serialVersionUID = -8004937488280477998L;
    private ArrayList<T>      arrayList;

    public ArrayListDto(String id, ArrayList<T> arrayList) {
        super(id);
        this.arrayList = arrayList;
    }

    public ArrayList<T> getArrayList() {
        return arrayList;
    }
}
