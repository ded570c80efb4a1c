/*
 * Supplies the Swedish text for the dtpower power-management interface, including its automatic
 * shutdown screen, as a ListResourceBundle. A ResourceBundle lookup for the sv locale resolves to
 * this class, and getContents hands over the static key/value table. ListResourceBundle reads that
 * table once and then answers getString calls from it. The keys match those in Resources_ko, so
 * callers can look up any message without knowing the language. A key absent here falls through to
 * the parent bundle, if there is one.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/*
 * Resource bundle for Swedish Language Support
 */
public class Resources_sv extends ListResourceBundle {
    
    /**
     * The returned array is the class's single static table. ListResourceBundle loads it into its
     * own lookup map on first use and answers later lookups from that map, not by calling this
     * method again.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row is a two-element {key, value} pair, and a null key or value makes
     * ListResourceBundle throw when loading. Key text must match the caller's string exactly,
     * including case, trailing spaces and final periods. For example, "Invalid format or value for
     * End Time" and the same text ending in "." are two separate keys, as are " and " and "and".
     * Partial phrases such as "Restart at " keep a trailing space in the value, so the time a
     * caller appends follows the space, as in "Starta om vid " plus the time.
     */
    static final Object[][] contents = {
	// LOCALIZE THIS
	{"Dtpower Title", "Dtpower"},
	{"Autoshutdown Title", "Dtpower (automatisk avstängning)"},
	{"More Button", "Mer"},
	{"Less Button", "Mindre"},
	{"OK Button", "OK"},
	{"Cancel Button", "Avbryt"},
	{"Help Button", "Hjälp"},
	{"Device Idle Time Before Power Saving Starts:","Inaktiv tid för enheten innan strömsparläget startas:"},
	{"Override Device Idle Time For:", "Åsidosätt inaktiv tid för enheten för:"},
	{"Processors", "Processorer"},
	{"Displays", "Bildskärmar"},
	{"Disks", "Skivor"},
	{"Quick Edit", "Snabbredigering"},
	{"Autoshutdown Enabled", "Automatisk avstängning har aktiverats"},
	{"Edit Button", "Redigera. . ."},
	{"Current Power Saving Scheme", "Aktuellt strömsparschema"},
	{"Hour", "Tim"},
	{"Minute", "Min"},
	{"Second", "Sek"},
	{"Always On", "Alltid på"},
	{"Missing or unreadable scheme directory: ","Schemakatalog som saknas eller är oläslig: "},
	{"Scheme link file missing.  Pleast contact system administrator.", "Schemalänkfil saknas.  Ta kontakt med systemadministratören."},
	{"current scheme is ", "det aktuella schemat är "},
	{"Unrecognized scheme.  Please contact system administrator.", "Okänt schema.  Ta kontakt med systemadministratören."},
	{"I/O error reading scheme directory or file.", "Ett I/O-fel uppstod vid läsning av schemakatalog eller schemafil."}, 
	{"Unrecognized option ", "Okänt alternativ "},
	{"parse exception", "analysundantag"},
	{"Autoshutdown enabled between ", "Automatisk avstängning har aktiverats mellan "},
	{" and ", " och "},
	{"Unsaved edits Dialog", "Det kan finnas ändringar som inte har sparats.  Spara dem genom att \nklicka på OK i huvudfönstret,\neller avsluta utan att spara genom att klicka på Avbryt."},
	{"Invalid format for duration", "Ogiltigt format för varaktighet"},
	{"Error encountered changing power state.", "Ett fel inträffade vid byte av strömförsörjningsläge."},
	{"Error writing ", "Skrivfel "},
	{"Error processing scheme file: ", "Fel vid bearbetning av schemafil: "},
	{"Scheme Confirm Message", "De aktuella strömförsörjningsinställningarna för systemet\nskiljer sig frånn det senaste markerade strömförsörjningsschemat.\nVill du behålla de aktuella inställningarna?  Klicka på Ja om du vill behålla\ndem eller på Nej om du vill använda det senaste markerade schemat."},
	{"Scheme Override Confirmation", "Bekräftelse av åsidosättning av schema"},
	{"Autoshutdown Instructions", "Du kan stänga av datorn helt och starta om den senare.  Allt arbete som du har gjort sparas."},
	{"Shut Down Computer If Idle Between:", "Stäng av datorn om den är inaktiv mellan:"},
	{"and", "och"},
	{"Shutdown During This Interval If Idle For:", "Stäng av under det här intervallet om den är inaktiv i:"},
	{"Shutdown Criteria:", "Avstängningsvillkor:"},
	{"Pre-Shutdown Idleness Requirement:", "Krav på inaktivitet före avstängning:"},
	{"Invalid format or value for End Time", "Ogiltigt format eller värde för sluttid"},
	{"Restart at ", "Starta om vid "},
	{"Unsaved Autoshutdown Dialog", "Det kan finnas ändringar som inte har sparats.  Spara dem genom att klicka på OK i fönstret för automatisk avstängning, eller avsluta utan att spara genom att klicka på Avbryt."},
	{"Invalid format or value for Start Time.", "Ogiltigt format eller värde för starttid."},
	{"Invalid format or value for End Time.", "Ogiltigt format eller värde för sluttid."},
	{"Ex: ", "Ex: "},
	{"dtpower could not be started due to an internal error.", "dtpower kunde inte startas pga ett internt fel."},
	{"Save power on all devices", "Aktivera strömsparläge för alla enheter"},
	{"Save power on displays only", "Aktivera bara strömsparläge för bildskärmar"},
	{"No power saving", "Aktivera inte strömsparläge"},
	{"Save power as customized by user", "Aktivera strömsparläge enligt användaranpassning"},
	{"Standard", "Standard"},
	{"Minimal", "Minsta"},
	{"Disabled", "Inaktiverad"},
	{"*Customized*", "*Anpassad*"},
	{"Could not open DISPLAY.", "Det gick inte att öppna DISPLAY."},
	{"Could not set DPMS timeouts.", "Det gick inte att ange tidsgränser för DPMS."},
	{"Could not enable DPMS.", "Det gick inte att aktivera DPMS."},
	{"Could not disable DPMS.", "Det gick inte att inaktivera DPMS."},
	{"Could not open /etc/.cpr_config.", "Det gick inte att öppna /etc/.cpr_config."},
	{"Could not build device list.", "Det gick inte att bygga enhetslistan."},
	{"Could not open power management device (/dev/pm).", "Det gick inte att öppna enheten för strömförsörjning (/dev/pm)."},
	{"Could not get power management status from system.", "Det gick inte att hämta status för strömförsörjningen från systemet."},
	{"Unable to check power management permissions.", "Det går inte att kontrollera rättigheterna för strömförsörjnigen."},
	{"Could not find help set file: ", "Det gick inte att hitta hjälpinställningsfilen: "},
	{"Insufficient permission", "Behörighet att ändra inställningar på den här datorn saknas"},
    };


}
