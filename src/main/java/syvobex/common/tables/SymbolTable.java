/*
 * Keeps its tables as plain strings that callers split or search. latexFences with mathFences, and
 * latexSymbols with mathSymbols, only work while each pair keeps the same count and order. Counted
 * from zero after the commas, entry 11 pairs \lfloor with ⌊. Both symbol lists have 38 entries,
 * and to and rightarrow both give rarr. StringUtil.entityName finds a character in definedSymbols
 * by the ';' before it and the '=' after it.
 */
package syvobex.common.tables;

/**
 * SymbolTableはLaTeXの囲い記号・シンボルとMathMLでの対応を保持します。
 * 各一覧はカンマ区切りで、latexFencesとmathFences、latexSymbolsとmathSymbolsは
 * 同じ位置同士が対応します。
 */
public final class SymbolTable {

    /**
     * Only a private constructor exists, so the class cannot be instantiated from outside and
     * serves its constants statically.
     */
    private SymbolTable() {
    }

    /** \left、\rightの後に置けるLaTeXの囲い記号（「.」は囲いなし）。 */
    public static final String latexFences = ".,(,),[,],\\{,\\},|,\\|,\\langle,\\rangle,\\lfloor,\\rfloor,\\lceil,\\rceil";

    /** latexFencesの各記号に対応するMathMLの囲い文字。 */
    public static final String mathFences = ",(,),[,],{,},|,‖,⟨,⟩,⌊,⌋,⌈,⌉";

    /** MathMLのエンティティ名と綴りが異なるLaTeXのシンボル名（バックスラッシュなし）。 */
    public static final String latexSymbols = "leq,geq,neq,to,rightarrow,leftarrow,leftrightarrow,Rightarrow,Leftarrow,"
            + "Leftrightarrow,uparrow,downarrow,infty,pm,div,cdot,cdots,ldots,partial,exists,emptyset,in,subset,supset,"
            + "subseteq,supseteq,neg,wedge,vee,approx,propto,angle,therefore,langle,rangle,vartheta,varsigma,varpi";

    /** latexSymbolsの各シンボルに対応するMathMLのエンティティ名。 */
    public static final String mathSymbols = "le,ge,ne,rarr,rarr,larr,harr,rArr,lArr,"
            + "hArr,uarr,darr,infin,plusmn,divide,sdot,ctdot,hellip,part,exist,empty,isin,sub,sup,"
            + "sube,supe,not,and,or,asymp,prop,ang,there4,lang,rang,thetasym,sigmaf,piv";

    /**
     * MathMLのエンティティ表。「;文字=名前;」の並びで、別名は「=」で続けます。
     * LaTeXのコマンド名がエンティティ名と同じものはそのまま参照になります。
     */
    public static final String definedSymbols = ";"
            + "Α=Alpha;Β=Beta;Γ=Gamma;Δ=Delta;Ε=Epsilon;Ζ=Zeta;Η=Eta;Θ=Theta;Ι=Iota;Κ=Kappa;Λ=Lambda;Μ=Mu;Ν=Nu;Ξ=Xi;"
            + "Ο=Omicron;Π=Pi;Ρ=Rho;Σ=Sigma;Τ=Tau;Υ=Upsilon;Φ=Phi;Χ=Chi;Ψ=Psi;Ω=Omega;"
            + "α=alpha;β=beta;γ=gamma;δ=delta;ε=epsilon;ζ=zeta;η=eta;θ=theta;ι=iota;κ=kappa;λ=lambda;μ=mu;ν=nu;ξ=xi;"
            + "ο=omicron;π=pi;ρ=rho;ς=sigmaf;σ=sigma;τ=tau;υ=upsilon;φ=phi;χ=chi;ψ=psi;ω=omega;ϑ=thetasym;ϖ=piv;"
            + "×=times;÷=divide;±=plusmn;·=middot;°=deg;¬=not;−=minus;∗=lowast;√=radic;′=prime;″=Prime;…=hellip;⋯=ctdot;"
            + "∀=forall;∂=part;∃=exist;∅=empty;∇=nabla;∈=isin;∉=notin;∋=ni;∏=prod;∑=sum;∝=prop;∞=infin;∠=ang;"
            + "∧=and;∨=or;∩=cap;∪=cup;∫=int;∴=there4;∼=sim;≅=cong;≈=asymp;≠=ne;≡=equiv;≤=le;≥=ge;"
            + "⊂=sub;⊃=sup;⊆=sube;⊇=supe;⊕=oplus;⊗=otimes;⊥=perp;⋅=sdot;⟨=lang;⟩=rang;⌈=lceil;⌉=rceil;⌊=lfloor;⌋=rfloor;"
            + "←=larr;↑=uarr;→=rarr;↓=darr;↔=harr;⇐=lArr;⇑=uArr;⇒=rArr;⇓=dArr;⇔=hArr;";
}
