package ObnoTec.calc.functions;

import ObnoTec.calc.formula.ArgumentList;
import ObnoTec.calc.formula.DataValue;
import ObnoTec.calc.formula.ErrorValue;
import ObnoTec.calc.formula.FunctionToken;
import java.util.HashMap;
import java.util.Map;

/**
 * CONVERT: a number in one unit in another unit of the same group; #N/A for unknown or
 * incompatible units.
 */
public class ConvertFunction extends CalculatedFunction {

    /**
     * A group, then its units: names (comma between aliases), * where metric prefixes apply, ^
     * where the square and cube are area and volume units, = factor to the group's first unit,
     * and @ the amount added before that factor.
     */
    private static final String[] TABLE = {
        "mass g*=1 sg=14593.9029372064 lbm=453.59237 u*=1.66053906660E-24 ozm=28.349523125 grain=0.06479891"
                + " cwt,shweight=45359.237 uk_cwt,lcwt,hweight=50802.34544 stone=6350.29318 ton=907184.74"
                + " uk_ton,LTON,brton=1016046.9088",
        "distance m*^=1 mi^=1609.344 Nmi^=1852 in^=0.0254 ft^=0.3048 yd^=0.9144 ang*^=1E-10 ell=1.143"
                + " ly*^=9460730472580800 parsec,pc*=3.08567758149137E16 Picapt,Pica^=3.5277777777777776E-4"
                + " pica=4.233333333333333E-3 survey_mi=1609.3472186944373",
        "time sec,s*=1 mn,min=60 hr=3600 day,d=86400 yr=31557600",
        "pressure Pa,p*=1 atm,at*=101325 mmHg*=133.322387415 psi=6894.75729316836 Torr=133.32236842105263",
        "force N*=1 dyn,dy*=1E-5 lbf=4.4482216152605 pond*=9.80665E-3",
        "energy J*=1 e*=1E-7 c*=4.184 cal*=4.1868 eV,ev*=1.602176634E-19 HPh,hh=2684519.53769617 Wh,wh*=3600"
                + " flb=1.3558179483314 BTU,btu=1055.05585262",
        "power W,w*=1 HP,h=745.69987158227 PS=735.49875",
        "magnetism T*=1 ga*=1E-4",
        "temperature K,kel*=1 C,cel=1@273.15 F,fah=0.5555555555555556@459.67 Rank=0.5555555555555556 Reau=1.25@218.52",
        "volume l,L,lt*=1E-3 tsp=4.92892159375E-6 tspm=5E-6 tbs=1.478676478125E-5 oz=2.95735295625E-5"
                + " cup=2.365882365E-4 pt,us_pt=4.73176473E-4 uk_pt=5.6826125E-4 qt=9.46352946E-4 uk_qt=1.1365225E-3"
                + " gal=3.785411784E-3 uk_gal=4.54609E-3 barrel=0.158987294928 bushel=0.03523907016688"
                + " GRT,regton=2.8316846592 MTON=1.13267386368",
        "area ar*=100 ha=1E4 uk_acre=4046.8564224 us_acre=4046.87260987425 Morgen=2500",
        "information bit*=1 byte*=8",
        "speed m/s,m/sec*=1 m/h,m/hr*=2.777777777777778E-4 mph=0.44704 kn=0.5144444444444445 admkn=0.5147733333333334"};

    /**
     * Binary prefixes are hex floats, which Double.parseDouble reads: 0x1p10 is 1024.
     */
    private static final String PREFIXES = "Y=1E24 Z=1E21 E=1E18 P=1E15 T=1E12 G=1E9 M=1E6 k=1E3 h=1E2 da=1E1"
            + " d=1E-1 c=1E-2 m=1E-3 u=1E-6 n=1E-9 p=1E-12 f=1E-15 a=1E-18 z=1E-21 y=1E-24 ki=0x1p10 Mi=0x1p20"
            + " Gi=0x1p30 Ti=0x1p40 Pi=0x1p50 Ei=0x1p60 Zi=0x1p70 Yi=0x1p80";

    /**
     * A unit's group, its factor and offset, its power (1 plain, 2 square, 3 cube) and whether a
     * prefix may precede it.
     */
    private static class Unit {

        private final String group;

        private final double factor;

        private final double add;

        private final int power;

        private final boolean prefixed;

        Unit(String group, double factor, double add, int power, boolean prefixed) {
            this.group = group;
            this.factor = factor;
            this.add = add;
            this.power = power;
            this.prefixed = prefixed;
        }
    }

    private static final Map<String, Unit> UNITS = new HashMap<>();

    static {
        for (String row : TABLE) {
            String[] units = row.split(" ");
            for (int i = 1; i < units.length; i++) {
                String[] parts = units[i].split("[=@]");
                double factor = Double.parseDouble(parts[1]);
                double add = parts.length > 2 ? Double.parseDouble(parts[2]) : 0;
                boolean prefixed = parts[0].contains("*");
                for (String name : parts[0].replaceAll("[*^]", "").split(",")) {
                    // A name listed twice keeps the unit put last.
                    UNITS.put(name, new Unit(units[0], factor, add, 1, prefixed));
                    // A unit marked ^ also gives its square and cube, as "m2" or "m^2".
                    for (int power = 2; parts[0].endsWith("^") && power <= 3; power++) {
                        String group = power == 2 ? "area" : "volume";
                        // Squares and cubes take no offset: ft2 has factor 0.3048 squared,
                        // 0.09290304. Area and volume factors are in square and cube metres, so
                        // "ha" and "m2" agree.
                        Unit unit = new Unit(group, Math.pow(factor, power), 0, power, prefixed);
                        UNITS.put(name + power, unit);
                        UNITS.put(name + "^" + power, unit);
                    }
                }
            }
        }
    }

    public ConvertFunction(ArgumentList arguments, FunctionToken token) {
        super(arguments, token);
    }

    @Override
    protected DataValue calculate() throws Exception {
        double number = number(0);
        // Names are looked up exactly as written, so they are case-sensitive: "KM" is unknown.
        Unit from = unit(value(1).toString());
        Unit to = unit(value(2).toString());
        // Groups must match exactly. "m2" is in area, so it converts with "ha".
        if (from == null || to == null || !from.group.equals(to.group)) {
            return new ErrorValue("Unknown or incompatible units", "#N/A");
        }
        // Through the group's first unit; for a temperature, add first moves its zero to 0 K.
        return answer((number + from.add) * from.factor / to.factor - to.add);
    }

    /**
     * The unit of that name, a metric or binary prefix applied; null where there is none.
     */
    private static Unit unit(String name) {
        // A listed name is taken as it stands before any prefix reading of it.
        if (UNITS.containsKey(name)) {
            return UNITS.get(name);
        }
        // The first prefix in PREFIXES that yields an allowed unit wins.
        for (String prefix : PREFIXES.split(" ")) {
            String[] parts = prefix.split("=");
            // Math.min keeps substring in range when the name is shorter than the prefix;
            // startsWith then rejects it.
            Unit unit = UNITS.get(name.substring(Math.min(parts[0].length(), name.length())));
            // A binary prefix (ki, Mi, ...) applies to information units only; a square or cube unit
            // takes the prefix's square or cube.
            if (name.startsWith(parts[0]) && unit != null && unit.prefixed
                    && (!parts[0].endsWith("i") || unit.group.equals("information"))) {
                double scale = Math.pow(Double.parseDouble(parts[1]), unit.power);
                // Example: km2 is k on m2, whose power is 2, so the scale is 1E6. The result has
                // no offset and power 1, and takes no second prefix.
                return new Unit(unit.group, unit.factor * scale, 0, 1, false);
            }
        }
        return null;
    }
}
