/*
 * Lists product kinds, each carrying an explicit Int code from 0 to 8 in declaration order.
 */
package com.application.pmfby.hospi_cash

enum class ProductType(val value: Int) {
    Sarthi(0),
    PersonalAccident(1),
    HospiCash(2),
    ArogyaSanjeevani(3),
    BharatGrihaRaksha(4),
    BharatSukshamUdyamSuraksha(5),
    PMFBYPos(6),
    AddOns(7),
    TwoWheeler(8)
}
