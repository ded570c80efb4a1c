/*
 * Supplies German display text for the dtpower power-management interface as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _de suffix when the locale being resolved is
 * German. Callers look up each English source phrase as a key and get back the German text.
 * ListResourceBundle reads the table through getContents the first time it needs a lookup. Keys
 * this table lacks are sought in the parent bundle of the locale chain, and a key found in no
 * bundle makes getString throw MissingResourceException.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle instantiates it reflectively from its fully qualified name; renaming
 * the class or moving its package breaks the locale lookup.
 */
public class Resources_de extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle copies the
     * rows into its own lookup map on first use, so later changes to the array would not show up
     * in lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {

        {"Dtpower Title",            "Dtpower"},
        {"Autoshutdown Title",       "Dtpower (AutoShutdown)"},
        {"More Button",              "Mehr"},
        {"Less Button",              "Weniger"},
        {"OK Button",                "OK"},
        {"Cancel Button",            "Abbrechen"},
        {"Help Button",              "Hilfe"},
        {"Device Idle Time Before Power Saving Starts:",   "Ger\u00e4te-Leerlaufzeit bis zur Aktivierung der Energiesparfunktion:"},
        {"Override Device Idle Time For:",  "Ger\u00e4te-Leerlaufzeit anpassen f\u00fcr:"},
        {"Processors",               "Prozessoren"},
        {"Displays",                 "Bildschirme"},
        {"Disks",                    "Festplatten"},
        {"Quick Edit",               "Schnellbearbeitung"},
        {"Autoshutdown Enabled",     "AutoShutdown aktiviert"},
        {"Edit Button",              "Bearbeiten . . ."},
        {"Current Power Saving Scheme", "Aktuelles Energiesparschema"},
        {"Hour",                     "Std."},
        {"Minute",                   "Min."},
        {"Second",                   "Sek."},
        {"Always On",                "Immer eingeschaltet"},

{"Missing or unreadable scheme directory: ", "Fehlendes oder nicht lesbares Schemaverzeichnis: "},
{"Scheme link file missing.  Pleast contact system administrator.", "Verkn\u00fcpfungsdatei f\u00fcr Schema fehlt.  Wenden Sie sich an Ihren Systemverwalter."},
{"current scheme is ", "Aktuelles Schema ist "},
{"Unrecognized scheme.  Please contact system administrator.", "Unbekanntes Schema.  Wenden Sie sich an Ihren Systemverwalter."},
{"I/O error reading scheme directory or file.", "E/A-Fehler beim Lesen aus Schemaverzeichnis oder -datei."},
{"Unrecognized option ", "Unbekannte Option. "},
{"parse exception", "Fehler bei der Analyse."},
{"Autoshutdown enabled between ", "AutoShutdown aktiviert zwischen "},
{" and ", " und "},
{"Unsaved edits Dialog", "Nicht alle \u00c4nderungen sind gespeichert.  Klicken Sie\nim Hauptbildschirm auf OK, um zu\nspeichern, oder auf Abbrechen, um ohne Speichern zu beenden."},
{"Invalid format for duration", "Ung\u00fcltiges Format f\u00fcr Dauer."},
{"Error encountered changing power state.", "Fehler beim Wechseln des Betriebsmodus."},
{"Error writing ","Fehler beim Schreiben "},
{"Error processing scheme file: ", "Fehler beim Verarbeiten der Schemadatei: "},
{"Scheme Confirm Message", "Die aktuellen Energieverwaltungseinstellungen unterscheiden\nsich vom zuletzt verwendeten Schema.\nM\u00f6chten Sie die aktuellen Einstellungen beibehalten?  Klicken Sie auf Nein,\nwenn das zuletzt verwendete Schema gelten soll."},
{"Scheme Override Confirmation", "Schemakorrektur best\u00e4tigen"},
{"Autoshutdown Instructions", "Sie k\u00f6nnen den Computer ganz abschalten und sp\u00e4ter wieder starten.  Es gehen keine \u00c4nderungen verloren."},
{"Shut Down Computer If Idle Between:", "Computer abschalten, wenn Leerlauf zwischen:"},
{"and", "und"},
{"Shutdown During This Interval If Idle For:", "Abschalten w\u00e4hrend dieser Zeit, wenn im Leerlauf f\u00fcr:"},
{"Shutdown Criteria:", "Abschaltkriterien:"},
{"Pre-Shutdown Idleness Requirement:", "Leerlauf vor dem Abschalten:"},
{"Invalid format or value for End Time", "Format oder Wert f\u00fcr Endezeit ung\u00fcltig."},
{"Restart at ", "Neustart um "},
{"Unsaved Autoshutdown Dialog", "Nicht alle \u00c4nderungen sind gespeichert.  Klicken Sie im Bildschirm AutoShutdown auf OK, um zu speichern, oder auf Abbrechen, um ohne Speichern zu beenden."},
{"Invalid format or value for Start Time.", "Format oder Wert f\u00fcr Startzeit ung\u00fcltig."},
{"Invalid format or value for End Time.", "Format oder Wert f\u00fcr Endezeit ung\u00fcltig."},
{"Ex: ", "Fehler: "},
{"dtpower could not be started due to an internal error.", "dtpower konnte wegen eines internen Fehlers nicht gestartet werden."},

{"Save power on all devices", "Energie bei allen Ger\u00e4ten sparen"},
{"Save power on displays only", "Energie nur bei monitoren sparen"},
{"No power saving", "Keine Energiesparma\u00dfnahmen"},
{"Save power as customized by user", "Energiesparen nach Benutzervorgaben"},
{"Standard", "Standard"},
{"Minimal", "Minimal"},
{"Disabled", "Deaktiviert"},
{"*Customized*", "*Individuell*"},
{"Could not open DISPLAY.", "DISPLAY kann nicht ge\u00f6ffnet werden."},
{"Could not set DPMS timeouts.", "DPMS-Zeitlimits k\u00f6nnen nicht festgelegt werden."},
{"Could not enable DPMS.", "DPMS kann nicht aktiviert werden."},
{"Could not disable DPMS.", "DPMS kann nicht deaktiviert werden."},
{"Could not open /etc/.cpr_config.", "Datei /etc/.cpr_config kann nicht ge\u00f6ffnet werden."},
{"Could not build device list.", "Ger\u00e4teliste kann nicht erstellt werden."},
{"Could not open power management device (/dev/pm).", "Energieverwaltungsger\u00e4t (/dev/pm) kann nicht ge\u00f6ffnet werden."},
{"Could not get power management status from system.", "Energieverwaltungsstatus kann nicht vom System abgerufen werden."},
{"Unable to check power management permissions.", "Berechtigungen f\u00fcr Energieverwaltung k\u00f6nnen nicht gepr\u00fcft werden."},
{"Could not find help set file: ", "Hilfedatei nicht gefunden: "},
{"Insufficient permission", "Unzureichende Berechtigungen zum \u00c4ndern der Einstellungen auf diesem Computer"},

    };
}
