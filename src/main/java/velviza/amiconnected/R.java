package velviza.amiconnected;

public final class R {
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int connectionInfo=0x7f080002;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int contentdescription_imageconnectedornot=0x7f070001;
        public static final int contentdescription_imageconnectiontype=0x7f070002;
        public static final int description_cellconnection=0x7f070003;
        public static final int description_unknownconnection=0x7f070004;
        public static final int description_wificonnection=0x7f070005;
        public static final int empty_string=0x7f070006;
        public static final int message_internetconnection=0x7f070007;
        public static final int message_nointernetconnection=0x7f070008;
        public static final int mnuMain_ShowVersion=0x7f070009;
        public static final int nointernetconnection_timeout=0x7f07000a;
        public static final int waitingdotdotdot=0x7f07000b;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class layout {
        public static final int hoofdscherm=0x7f050000;
    }
    public static final class id {
        public static final int imagebuttonrefresh=0x7f040000;
        public static final int imageconnectedornot=0x7f040001;
        public static final int imageconnectiontype=0x7f040002;
        public static final int layout_imagebuttonrefresh=0x7f040003;
        public static final int layout_imageconnectedornot=0x7f040004;
        public static final int layout_imageconnectiontype=0x7f040005;
        public static final int layout_images=0x7f040006;
        public static final int layout_txtTemp=0x7f040007;
        public static final int layout_txtconnectiontype=0x7f040008;
        public static final int layout_txtinternetconnectedornot=0x7f040009;
        public static final int layout_txtstatusmelding=0x7f04000a;
        public static final int layout_waitingspinner=0x7f04000b;
        public static final int mnuMain_ShowVersion=0x7f04000c;
        public static final int scrollView1=0x7f04000d;
        public static final int txtTemp=0x7f04000e;
        public static final int txtconnectiontype=0x7f04000f;
        public static final int txtinternetconnectedornot=0x7f040010;
        public static final int txtstatusmelding=0x7f040011;
        public static final int waitingspinner=0x7f040012;
    }
    public static final class drawable {
        public static final int activeinternetconnection=0x7f030000;
        public static final int background=0x7f030001;
        public static final int cellnetworkconnection=0x7f030002;
        public static final int donotknowactiveinternetconnection=0x7f030003;
        public static final int ic_launcher=0x7f030004;
        public static final int infogreen=0x7f030005;
        public static final int noactiveinternetconnection=0x7f030006;
        public static final int nodataconnection=0x7f030007;
        public static final int refresh=0x7f030008;
        public static final int refreshdisabled=0x7f030009;
        public static final int unknowndataconnection=0x7f03000a;
        public static final int wificonnection=0x7f03000b;
    }
    public static final class dimen {
        public static final int textsizeconnectionmessage=0x7f020000;
    }
    public static final class color {
        public static final int background=0x7f010000;
        public static final int blauw=0x7f010001;
        public static final int donkerbordeaux=0x7f010002;
        public static final int donkergrijs=0x7f010003;
        public static final int donkeroranje=0x7f010004;
        public static final int eenkleur=0x7f010005;
        public static final int felroze=0x7f010006;
        public static final int grijs=0x7f010007;
        public static final int heellichtgrijs=0x7f010008;
        public static final int lichtblauw=0x7f010009;
        public static final int lichtgeel=0x7f01000a;
        public static final int lichtgrijs=0x7f01000b;
        public static final int lichtlime=0x7f01000c;
        public static final int lime=0x7f01000d;
        public static final int mediumblauw=0x7f01000e;
        public static final int metalliczilver=0x7f01000f;
        public static final int olijf=0x7f010010;
        public static final int oranje=0x7f010011;
        public static final int paars=0x7f010012;
        public static final int palletGrijsDonker=0x7f010013;
        public static final int palletGrijsLicht=0x7f010014;
        public static final int palletGroenAchtergrond=0x7f010015;
        public static final int red=0x7f010016;
        public static final int row=0x7f010017;
        public static final int transparentPaars=0x7f010018;
        public static final int turquoise=0x7f010019;
        public static final int wit=0x7f01001a;
        public static final int zwart=0x7f01001b;
    }
}
