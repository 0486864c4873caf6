package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for play-services-maps' CameraUpdate, whose renderer needs Google Play services: a move
 * of the stand-in map's camera, made by CameraUpdateFactory.
 */
public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition camera, float density);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition move(CameraPosition camera, float density) {
        return move.from(camera, density);
    }
}
